/*
 * Creates a ChildControllerTwoInjector from the ChildControllerThreeInjector that SafetyFlow
 * builds. It takes SafetyFlow's child key HomeRideAction.SELF as its parent key and
 * HomeRideStatusAction.SELF beneath it as its child key, and RatingFlow shares the same parent
 * holder and parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.ChildControllerThreeInjector;
import taxi.tap30.driver.injection.controller.ChildControllerTwoInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RatingDetailsFlow extends
        ScopedComponent<ChildControllerTwoInjector, ChildControllerThreeInjector> {

    public RatingDetailsFlow(Context context) {
        super(context);
    }

    /**
     * Two create() calls are chained, the first on the parent and the second on what it returns,
     * with no modules added.
     */
    @Override
    protected ChildControllerTwoInjector createComponent(ChildControllerThreeInjector parent) {
        return parent.create().create();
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeRideAction.HomeRideStatusAction.SELF;
    }
}
