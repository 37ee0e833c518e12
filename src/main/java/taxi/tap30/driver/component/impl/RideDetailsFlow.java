/*
 * Creates a DriveReceiptInjector from the InRideInjector that RideRequestFlow holds. Its parent
 * key SplashAction.SELF is RideRequestFlow's child key, and its child key is
 * SplashRedirectAction.SELF; RideReceiptFlow has the same parent holder and parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.DriveReceiptInjector;
import taxi.tap30.driver.injection.controller.InRideInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RideDetailsFlow extends
        ScopedComponent<DriveReceiptInjector, InRideInjector> {

    public RideDetailsFlow(Context context) {
        super(context);
    }

    /**
     * Built through the parent's driveInjector() with no modules.
     */
    @Override
    protected DriveReceiptInjector createComponent(InRideInjector parent) {
        return parent.driveInjector().create();
    }

    /**
     * A new RideRequestFlow is returned on each call.
     */
    @Override
    protected ScopedComponent<InRideInjector, ?> getParentHolder() {
        return new RideRequestFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SplashAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.SplashAction.SplashRedirectAction.SELF;
    }
}
