/*
 * Fills a RideHistoryDetailsController through inject().
 * RideHistoryInjector.historyDetailsInjector() hands out its Factory.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.RideHistoryDetailsController;

public interface RideHistoryDetailsInjector {
    void inject(RideHistoryDetailsController rideHistory);

    interface Factory {
        RideHistoryDetailsInjector create();
    }
}
