/*
 * Fills a RideAcceptanceFailureController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.RideAcceptanceFailureController;

public interface RideAcceptanceFailureInjector {
    void inject(RideAcceptanceFailureController rideAcceptanceFailure);

    interface Factory {

        RideAcceptanceFailureInjector create();
    }
}
