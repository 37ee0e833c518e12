/*
 * Holds the RatingInjector scope beneath the LoggedInComponent scope that HomeFlow holds. It is
 * keyed by AppScreen as the parent and EarningsAction as the child. createComponent builds the
 * child through the parent's getSessionBuilder() factory.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.injection.controller.RatingInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class InboxFlow2 extends ScopedComponent<RatingInjector, LoggedInComponent> {
    public InboxFlow2(Context context) {
        super(context);
    }

    @Override
    protected RatingInjector createComponent(LoggedInComponent parentComponent) {
        return parentComponent.getSessionBuilder().create();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        // Each call creates a new HomeFlow with the same context.
        return new HomeFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.EarningsAction.SELF;
    }
}
