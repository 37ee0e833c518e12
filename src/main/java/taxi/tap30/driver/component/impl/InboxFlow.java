/*
 * Builds a HomeComponent from a PreRideComponent parent held by LoggedInFlow and keys it at the
 * inbox tab under HomeAction. InboxMessageFlow names this class as its parent holder and uses its
 * child key as its own parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.HomeComponent;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.di.factory.HeatmapModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class InboxFlow extends
        ScopedComponent<HomeComponent, PreRideComponent> {

    public InboxFlow(Context context) {
        super(context);
    }

    /**
     * The builder receives a new HeatmapModule before create(), so each created HomeComponent gets
     * its own module instance.
     */
    @Override
    protected HomeComponent createComponent(PreRideComponent parent) {
        return parent.getHomeBuilder().setModule(new HeatmapModule()).create();
    }

    @Override
    protected ScopedComponent<PreRideComponent, ?> getParentHolder() {
        return new LoggedInFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxTabAction.SELF;
    }
}
