/*
 * Obtained from LoggedInComponent.getSplashBuilder(); build() yields a component that injects
 * SplashController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.SplashController;

public interface SplashComponent {

    public interface Builder {
        SplashComponent build();
    }

    void inject(SplashController splashController);
}
