/*
 * Creates the InRideInjector scope from the LoggedInComponent that HomeFlow provides, taking
 * HomeFlow's child key AppScreen.SELF as its parent key. Its child key SplashAction.SELF is the
 * parent key of RideDetailsFlow and RideReceiptFlow, which name this class as their parent holder.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.injection.controller.InRideInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RideRequestFlow extends
        ScopedComponent<InRideInjector, LoggedInComponent> {

    public RideRequestFlow(Context context) {
        super(context);
    }

    /**
     * The child comes from getHomeBuilder() with no modules added.
     */
    @Override
    protected InRideInjector createComponent(LoggedInComponent parent) {
        return parent.getHomeBuilder().create();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        return new HomeFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.SplashAction.SELF;
    }
}
