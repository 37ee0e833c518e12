/*
 * Fills an EndOfTripController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.EndOfTripController;

public interface EndOfTripInjector {

    interface Factory {
        EndOfTripInjector create();
    }

    void inject(EndOfTripController trip);
}
