/*
 * One injector fills either a RatingController or a RatingDialogController, through two overloads
 * of inject().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.RatingController;
import taxi.tap30.driver.ui.controller.RatingDialogController;

public interface RatingInjector {
    void inject(RatingController rating);

    interface Factory {
        RatingInjector create();
    }

    void inject(RatingDialogController controller);
}
