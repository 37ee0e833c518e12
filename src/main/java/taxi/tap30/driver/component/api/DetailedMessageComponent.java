/*
 * Reached from MessagesComponent.getMessagesBuilder(); Builder.create() yields a component that
 * injects a DetailedMessageController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.DetailedMessageController;

public interface DetailedMessageComponent {

    public interface Builder {
        DetailedMessageComponent create();
    }

    void inject(DetailedMessageController detailedMessageController);
}
