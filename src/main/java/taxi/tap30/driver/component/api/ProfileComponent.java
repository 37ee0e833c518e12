/*
 * Profile scope built by ProfileFlow from LoggedInComponent.getProfileBuilder().build(). It
 * injects ProfileController and hands out six injector factories.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.injection.controller.BankAccountInjector;
import taxi.tap30.driver.injection.controller.AdditionalInfoInjector;
import taxi.tap30.driver.injection.controller.ProfileInfoInjector;
import taxi.tap30.driver.injection.controller.RideHistoryInjector;
import taxi.tap30.driver.injection.controller.SettingInjector;
import taxi.tap30.driver.injection.controller.SupportInjector;
import taxi.tap30.driver.ui.controller.ProfileController;

public interface ProfileComponent {

    public interface Builder {
        ProfileComponent build();
    }

    BankAccountInjector.Factory getCancelDriveBuilder();

    AdditionalInfoInjector.Factory getDriverStateBuilder();

    /**
     * WalletFlow calls create() on this factory to build its ProfileInfoInjector.
     */
    ProfileInfoInjector.Factory getPreRideBuilder();

    RideHistoryInjector.Factory getRideGuidanceBuilder();

    SettingInjector.Factory getRoutingBuilder();

    SupportInjector.Factory getSplashBuilder();

    void inject(ProfileController profileController);
}
