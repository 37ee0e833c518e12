/*
 * Produces a ChildControllerThreeInjector under the PreRideComponent held by LoggedInFlow, keyed
 * at HomeRideAction.SELF below HomeAction.SELF. RatingFlow and RatingDetailsFlow both use this
 * class as their parent holder and its child key as their parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.injection.controller.ChildControllerThreeInjector;
import taxi.tap30.driver.di.factory.MiscUseCaseModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SafetyFlow extends
        ScopedComponent<ChildControllerThreeInjector, PreRideComponent> {

    public SafetyFlow(Context context) {
        super(context);
    }

    /**
     * A new MiscUseCaseModule is attached through withModule() on getReferralDetailBuilder()
     * before create(), one instance per call.
     */
    @Override
    protected ChildControllerThreeInjector createComponent(PreRideComponent parent) {
        return parent.getReferralDetailBuilder().withModule(new MiscUseCaseModule()).create();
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeRideAction.SELF;
    }
}
