/*
 * Fills an InRideController and also exposes factories for the drive-report, drive-receipt and
 * passenger-waiting dialog injectors.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.InRideController;

public interface InRideInjector {
    interface Factory {
        InRideInjector create();
    }

    void inject(InRideController inRide);

    DriveReportInjector.Factory tripInjector();

    DriveReceiptInjector.Factory driveInjector();

    PassengerWaitingDialogInjector.Factory childInjector();
}
