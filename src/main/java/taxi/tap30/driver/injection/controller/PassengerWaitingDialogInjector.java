/*
 * Fills a PassengerWaitingDialogController through inject(). InRideInjector.childInjector() hands
 * out its Factory.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.PassengerWaitingDialogController;

public interface PassengerWaitingDialogInjector {
    void inject(PassengerWaitingDialogController passengerWaitingDialog);

    interface Factory {
        PassengerWaitingDialogInjector create();
    }
}
