/*
 * Fills a MonthlyRevenueController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.MonthlyRevenueController;

public interface MonthlyRevenueInjector {

    void inject(MonthlyRevenueController controller);

    interface Factory {
        MonthlyRevenueInjector create();
    }
}
