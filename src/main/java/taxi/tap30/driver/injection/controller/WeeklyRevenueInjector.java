/*
 * Fills a WeeklyRevenueController through inject(). RevenueInjector.weeklyInjector() hands out its
 * Factory.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.WeeklyRevenueController;

public interface WeeklyRevenueInjector {

    void inject(WeeklyRevenueController controller);

    interface Factory {
        WeeklyRevenueInjector create();
    }
}
