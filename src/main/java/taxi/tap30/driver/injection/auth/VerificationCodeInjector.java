/*
 * Fills a VerificationCodeController through inject(). Its Factory obtains the injector from
 * childInjector() instead of create().
 */
package taxi.tap30.driver.injection.auth;

import taxi.tap30.driver.ui.controller.VerificationCodeController;

public interface VerificationCodeInjector {

    void inject(VerificationCodeController controller);

    interface Factory {
        VerificationCodeInjector childInjector();

    }
}
