/*
 * Holds the PassengerWaitingDialogInjector scope, built as a child of the InRideInjector scope
 * held by RideRequestFlow. createComponent takes the parent's childInjector() factory and calls
 * create() on it. The two ScopeKey overrides name the parent scope, SplashAction, and the child
 * scope, SplashStartAction, which is nested inside it.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.injection.controller.InRideInjector;
import taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class HomeFlow2 extends ScopedComponent<PassengerWaitingDialogInjector, InRideInjector> {
    public HomeFlow2(Context context) {
        super(context);
    }

    @Override
    protected PassengerWaitingDialogInjector createComponent(InRideInjector parentComponent) {
        return parentComponent.childInjector().create();
    }

    @Override
    protected ScopedComponent<InRideInjector, ?> getParentHolder() {
        // Each call returns a fresh RideRequestFlow, built with this holder's context.
        return new RideRequestFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SplashAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.SplashAction.SplashStartAction.SELF;
    }
}
