/*
 * Fills a StatusToggleController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.StatusToggleController;

public interface StatusToggleInjector {
    void inject(StatusToggleController status);

    interface Factory {
        StatusToggleInjector create();
    }
}
