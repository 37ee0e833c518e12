/*
 * Obtained from LoggedInComponent.getRideReportBuilder(); build() yields a component that injects
 * RideReportController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.RideReportController;

public interface RideReportComponent {

    public interface Builder {
        RideReportComponent build();
    }

    void inject(RideReportController rideReportController);
}
