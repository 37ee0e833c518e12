/*
 * Builds a DriveReportInjector beneath the InRideInjector from RideRequestFlow. It shares
 * RideDetailsFlow's parent holder and its parent key SplashAction.SELF, but uses
 * SplashFailureAction.SELF as its child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.DriveReportInjector;
import taxi.tap30.driver.injection.controller.InRideInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RideReceiptFlow extends
        ScopedComponent<DriveReportInjector, InRideInjector> {

    public RideReceiptFlow(Context context) {
        super(context);
    }

    /**
     * Derived from the parent's tripInjector(), whereas RideDetailsFlow calls driveInjector() on
     * the same parent type.
     */
    @Override
    protected DriveReportInjector createComponent(InRideInjector parent) {
        return parent.tripInjector().create();
    }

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
        return DriverNavigationEvent.AppScreen.SplashAction.SplashFailureAction.SELF;
    }
}
