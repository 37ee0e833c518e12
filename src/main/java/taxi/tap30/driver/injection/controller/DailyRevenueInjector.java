/*
 * Fills a DailyRevenueController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.DailyRevenueController;

public interface DailyRevenueInjector {

    void inject(DailyRevenueController controller);

    interface Factory {
        DailyRevenueInjector create();
    }
}
