/*
 * Creates a CreditComponent under the PreRideComponent that LoggedInFlow holds, keyed at
 * HomeStatusAction.SELF beneath HomeAction.SELF. InboxFlow, ReferralFlow and SafetyFlow share that
 * same parent holder and parent key but pick other child keys.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.CreditComponent;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class MainMenuFlow extends
        ScopedComponent<CreditComponent, PreRideComponent> {

    public MainMenuFlow(Context context) {
        super(context);
    }

    /**
     * Uses the parent's getCreditBuilder() and adds no modules before create().
     */
    @Override
    protected CreditComponent createComponent(PreRideComponent parent) {
        return parent.getCreditBuilder().create();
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeStatusAction.SELF;
    }
}
