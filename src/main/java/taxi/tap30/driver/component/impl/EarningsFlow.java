/*
 * Opens an EndOfTripInjector scope beneath the LoggedInComponent that HomeFlow produces. Its
 * parent key AppScreen.SELF equals HomeFlow's child key, and its child key ChatAction.SELF sits
 * one level under it.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.injection.controller.EndOfTripInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class EarningsFlow extends
        ScopedComponent<EndOfTripInjector, LoggedInComponent> {

    public EarningsFlow(Context context) {
        super(context);
    }

    /**
     * The child comes from the parent's getEmptyBuilder() and is created with no modules.
     */
    @Override
    protected EndOfTripInjector createComponent(LoggedInComponent parent) {
        return parent.getEmptyBuilder().create();
    }

    /**
     * Each call returns a new HomeFlow on the same context.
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
        return DriverNavigationEvent.AppScreen.ChatAction.SELF;
    }
}
