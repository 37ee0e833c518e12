/*
 * Supplies a RideGuidanceComponent under the LoggedInComponent held by HomeFlow, keyed from the
 * app screen to the vehicle action. It shares its parent holder and parent key with
 * BannerPresenter, ServicePresenter, SettingsPresenter and SplashPresenter, and differs from them
 * only in its child key and builder call.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.RideGuidanceComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfilePresenter
        extends ScopedComponent<RideGuidanceComponent, LoggedInComponent> {

    public ProfilePresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideGuidanceComponent createComponent(LoggedInComponent parentComponent) {
        // The result comes from revenueInjector() on the ride guidance builder, with no module
        // added first.
        return parentComponent.getRideGuidanceBuilder().revenueInjector();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        return new HomeFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.VehicleAction.SELF;
    }
}
