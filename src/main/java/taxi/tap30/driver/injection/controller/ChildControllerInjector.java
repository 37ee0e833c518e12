/*
 * Fills a MessageDetailsController through inject(), using an injector obtained from its Factory's
 * create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.messages.MessageDetailsController;

public interface ChildControllerInjector {
    void inject(MessageDetailsController messageDetails);

    interface Factory {
        ChildControllerInjector create();
    }
}
