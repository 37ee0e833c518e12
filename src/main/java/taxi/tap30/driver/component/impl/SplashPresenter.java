/*
 * Supplies a SplashComponent under the LoggedInComponent held by HomeFlow. Its child key is the
 * SPLASH constant rather than a nested SELF key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.SplashComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SplashPresenter
        extends ScopedComponent<SplashComponent, LoggedInComponent> {

    public SplashPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected SplashComponent createComponent(LoggedInComponent parentComponent) {
        // The parent's splash builder builds the child directly, with no module added.
        return parentComponent.getSplashBuilder().build();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        return new HomeFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        // Other presenters under HomeFlow use nested SELF keys here; this one uses a plain
        // constant of AppScreen.
        return DriverNavigationEvent.AppScreen.SPLASH;
    }
}
