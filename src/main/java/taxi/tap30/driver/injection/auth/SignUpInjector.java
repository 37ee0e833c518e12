/*
 * Fills a SignUpController through inject(), using an injector obtained from Factory.create().
 */
package taxi.tap30.driver.injection.auth;

import taxi.tap30.driver.ui.controller.SignUpController;

public interface SignUpInjector {
    void inject(SignUpController signUpController);

    interface Factory {
        SignUpInjector create();
    }
}
