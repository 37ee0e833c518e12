/*
 * Fills a ProfileInfoController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.ProfileInfoController;

public interface ProfileInfoInjector {
    interface Factory {
        ProfileInfoInjector create();
    }

    void inject(ProfileInfoController controller);
}
