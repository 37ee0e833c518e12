/*
 * Builds a CancelDriveComponent beneath the LoggedInComponent that HomeFlow supplies. It takes
 * HomeFlow's child key AppScreen.SELF as its parent key and RatingAction.SELF under it as its
 * child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.CancelDriveComponent;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class TripHistoryFlow extends
        ScopedComponent<CancelDriveComponent, LoggedInComponent> {

    public TripHistoryFlow(Context context) {
        super(context);
    }

    /**
     * Uses the parent's getCancelDriveBuilder() and create(), adding no modules.
     */
    @Override
    protected CancelDriveComponent createComponent(LoggedInComponent parent) {
        return parent.getCancelDriveBuilder().create();
    }

    /**
     * Each call creates a new HomeFlow on this flow's context.
     */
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
        return DriverNavigationEvent.AppScreen.RatingAction.SELF;
    }
}
