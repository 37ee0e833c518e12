package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.injection.app.module.RideHistoryModule;
import taxi.tap30.driver.ui.controller.RideHistoryController;

public interface RideHistoryInjector {
    interface Factory {
        /**
         * Builds via childInjector(), not create(); withModule() returns the Factory so it chains
         * before.
         */
        RideHistoryInjector childInjector();

        Factory withModule(RideHistoryModule rideHistoryModule);
    }

    void inject(RideHistoryController rideHistory);

    RideHistoryDetailsInjector.Factory historyDetailsInjector();
}
