/*
 * Supplies a StatusToggleInjector from the PreRideComponent held by LoggedInFlow. It is keyed from
 * the home action to its STATUS_TOGGLE constant.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.injection.controller.StatusToggleInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class StatusPresenter
        extends ScopedComponent<StatusToggleInjector, PreRideComponent> {

    public StatusPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected StatusToggleInjector createComponent(PreRideComponent parentComponent) {
        // Two create() calls are chained: the first, on the PreRideComponent, returns an object
        // whose own create() yields the injector.
        return parentComponent.create().create();
    }

    @Override
    protected ScopedComponent<PreRideComponent, ?> getParentHolder() {
        // DocumentPresenter and TripPresenter use the same parent holder and the same home action
        // parent key.
        return new LoggedInFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.STATUS_TOGGLE;
    }
}
