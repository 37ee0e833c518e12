/*
 * Fills a MessageTabsController and also exposes factories for the message-list and
 * message-details injectors. Its own Factory accepts a MiscUseCaseModule before create() is
 * called.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.di.factory.MiscUseCaseModule;
import taxi.tap30.driver.ui.controller.messages.MessageTabsController;

public interface ChildControllerThreeInjector {
    interface Factory {
        Factory withModule(MiscUseCaseModule useCaseModule);

        ChildControllerThreeInjector create();
    }

    void inject(MessageTabsController messageTabs);

    /**
     * Returns the factory for the message-list injector, not an injector of this type.
     */
    ChildControllerTwoInjector.Factory create();

    ChildControllerInjector.Factory summaryInjector();
}
