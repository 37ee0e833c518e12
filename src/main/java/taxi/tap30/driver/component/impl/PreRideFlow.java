/*
 * Holds the NpsComponent scope beneath LoggedInFlow's PreRideComponent scope. Its parent key,
 * HomeAction, equals LoggedInFlow's child key, which links the two levels. createComponent calls
 * build() on the parent's NPS builder.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.NpsComponent;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class PreRideFlow extends ScopedComponent<NpsComponent, PreRideComponent> {
    public PreRideFlow(Context context) {
        super(context);
    }

    @Override
    protected NpsComponent createComponent(PreRideComponent parentComponent) {
        return parentComponent.getNpsBuilder().build();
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
        // The child key InboxRefreshAction is nested under HomeAction inside
        // DriverNavigationEvent.
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxRefreshAction.SELF;
    }
}
