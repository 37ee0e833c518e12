/*
 * The nested builder's create() yields a component whose inject() fills a CancelDriveController's
 * dependencies.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.CancelDriveController;

public interface CancelDriveComponent {

    public interface Builder {
        CancelDriveComponent create();
    }

    void inject(CancelDriveController cancelDriveController);
}
