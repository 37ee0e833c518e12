/*
 * Produces a ChildControllerInjector beneath the ChildControllerThreeInjector that SafetyFlow
 * creates. Its parent key HomeRideAction.SELF is SafetyFlow's child key, and its child key
 * HomeRideDetailAction.SELF is a sibling of RatingDetailsFlow's child key under the same parent.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.ChildControllerInjector;
import taxi.tap30.driver.injection.controller.ChildControllerThreeInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RatingFlow extends
        ScopedComponent<ChildControllerInjector, ChildControllerThreeInjector> {

    public RatingFlow(Context context) {
        super(context);
    }

    /**
     * Uses the parent's summaryInjector() builder and create(), adding no modules.
     */
    @Override
    protected ChildControllerInjector createComponent(ChildControllerThreeInjector parent) {
        return parent.summaryInjector().create();
    }

    @Override
    protected ScopedComponent<ChildControllerThreeInjector, ?> getParentHolder() {
        return new SafetyFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeRideAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeRideAction.HomeRideDetailAction.SELF;
    }
}
