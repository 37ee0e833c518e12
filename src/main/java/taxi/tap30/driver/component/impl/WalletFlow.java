/*
 * Holds the ProfileInfoInjector scope beneath ProfileFlow's ProfileComponent scope. Its parent
 * key, InboxMessageAction, equals ProfileFlow's child key, and its own child key,
 * InboxMessageDeleteAction, is nested one level deeper. createComponent calls create() on the
 * factory returned by the parent's getPreRideBuilder().
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.ProfileInfoInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class WalletFlow extends ScopedComponent<ProfileInfoInjector, ProfileComponent> {
    public WalletFlow(Context context) {
        super(context);
    }

    @Override
    protected ProfileInfoInjector createComponent(ProfileComponent parentComponent) {
        return parentComponent.getPreRideBuilder().create();
    }

    @Override
    protected ScopedComponent<ProfileComponent, ?> getParentHolder() {
        return new ProfileFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageDeleteAction.SELF;
    }
}
