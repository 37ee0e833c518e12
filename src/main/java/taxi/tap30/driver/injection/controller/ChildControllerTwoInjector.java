/*
 * Fills a MessageListController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.messages.MessageListController;

public interface ChildControllerTwoInjector {

    void inject(MessageListController messageList);

    interface Factory {
        ChildControllerTwoInjector create();
    }
}
