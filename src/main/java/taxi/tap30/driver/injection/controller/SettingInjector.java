/*
 * Fills a SettingController through inject(), using an injector from Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.SettingController;

public interface SettingInjector {

    void inject(SettingController settingController);

    interface Factory {
        SettingInjector create();
    }
}
