/*
 * Fills a RevenueController and also exposes factories for the daily, weekly and monthly revenue
 * injectors. Its Factory accepts a RevenueModule before create() is called.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.di.factory.RevenueModule;
import taxi.tap30.driver.ui.controller.RevenueController;

public interface RevenueInjector {
    void inject(RevenueController revenueController);

    DailyRevenueInjector.Factory revenueInjector();

    WeeklyRevenueInjector.Factory weeklyInjector();

    MonthlyRevenueInjector.Factory monthlyInjector();

    interface Factory {
        /**
         * Returns the Factory so the module can be set and create() called in one chain.
         */
        Factory withModule(RevenueModule useCaseModule);

        RevenueInjector create();
    }
}
