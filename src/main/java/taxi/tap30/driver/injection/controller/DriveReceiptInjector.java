/*
 * Fills a DriveReceiptController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.DriveReceiptController;

public interface DriveReceiptInjector {

    void inject(DriveReceiptController receipt);

    interface Factory {
        DriveReceiptInjector create();
    }
}
