/*
 * Opens a MessagesComponent scope under the PreRideComponent held by LoggedInFlow, keyed at
 * HomeMessageAction.SELF below HomeAction.SELF. SupportFlow uses this class as its parent holder
 * and its child key as its parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.MessagesComponent;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ReferralFlow extends
        ScopedComponent<MessagesComponent, PreRideComponent> {

    public ReferralFlow(Context context) {
        super(context);
    }

    /**
     * The child is taken from childInjector() on getMessagesBuilder() rather than from a create()
     * call.
     */
    @Override
    protected MessagesComponent createComponent(PreRideComponent parent) {
        return parent.getMessagesBuilder().childInjector();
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeMessageAction.SELF;
    }
}
