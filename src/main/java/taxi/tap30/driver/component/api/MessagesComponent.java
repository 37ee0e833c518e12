package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.MessagesController;

/**
 * Its Builder yields the component through childInjector(); getMessagesBuilder() gives the
 * DetailedMessageComponent builder.
 */
public interface MessagesComponent {

    public interface Builder {
        MessagesComponent childInjector();
    }

    DetailedMessageComponent.Builder getMessagesBuilder();

    void inject(MessagesController messagesController);
}
