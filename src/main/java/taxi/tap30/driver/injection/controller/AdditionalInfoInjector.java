/*
 * Fills an AdditionalInfoController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.AdditionalInfoController;

public interface AdditionalInfoInjector {

    void inject(AdditionalInfoController controller);

    interface Factory {
        AdditionalInfoInjector create();
    }
}
