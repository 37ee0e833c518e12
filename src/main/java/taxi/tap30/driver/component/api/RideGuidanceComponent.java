/*
 * Obtained from LoggedInComponent.getRideGuidanceBuilder(); the builder's single method yields a
 * component that injects RideGuidanceController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.RideGuidanceController;

public interface RideGuidanceComponent {

    public interface Builder {
        RideGuidanceComponent revenueInjector();
    }

    void inject(RideGuidanceController rideGuidanceController);
}
