/*
 * Fills a RideHistoryController and also hands out the details injector's factory. Its Factory
 * takes a NetworkModule3 and builds the injector through childInjector().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.di.factory.NetworkModule3;
import taxi.tap30.driver.ui.controller.RideHistoryController;

public interface RideHistoryInjector {
    interface Factory {
        RideHistoryInjector childInjector();

        Factory withModule(NetworkModule3 rideHistoryModule);
    }

    void inject(RideHistoryController rideHistory);

    RideHistoryDetailsInjector.Factory historyDetailsInjector();
}
