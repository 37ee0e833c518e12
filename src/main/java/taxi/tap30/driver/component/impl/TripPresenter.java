/*
 * Supplies a RideAcceptanceFailureInjector from the PreRideComponent held by LoggedInFlow. It is
 * tied to the home action's RIDE_ACCEPTANCE_FAILURE key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class TripPresenter
        extends ScopedComponent<RideAcceptanceFailureInjector, PreRideComponent> {

    public TripPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideAcceptanceFailureInjector createComponent(PreRideComponent parentComponent) {
        // The parent's push builder creates the child, with no module added.
        return parentComponent.getPushBuilder().create();
    }

    @Override
    protected ScopedComponent<PreRideComponent, ?> getParentHolder() {
        // Each call returns a new LoggedInFlow that uses this holder's context.
        return new LoggedInFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.RIDE_ACCEPTANCE_FAILURE;
    }
}
