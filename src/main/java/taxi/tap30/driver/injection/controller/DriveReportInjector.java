/*
 * Fills a DriveReportController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.DriveReportController;

public interface DriveReportInjector {
    interface Factory {
        DriveReportInjector create();
    }

    void inject(DriveReportController trip);
}
