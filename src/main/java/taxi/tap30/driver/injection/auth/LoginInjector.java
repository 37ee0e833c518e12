/*
 * Provides LoginController's dependencies through inject(). The injector comes from its nested
 * Factory's create().
 */
package taxi.tap30.driver.injection.auth;

import taxi.tap30.driver.ui.controller.LoginController;

public interface LoginInjector {
    interface Factory {
        LoginInjector create();
    }

    void inject(LoginController login);
}
