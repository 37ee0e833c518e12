/*
 * Child of HomeComponent, whose create() returns this Builder; the component injects
 * InboxController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.InboxController;

public interface InboxComponent {

    public interface Builder {
        InboxComponent create();
    }

    void inject(InboxController inboxController);
}
