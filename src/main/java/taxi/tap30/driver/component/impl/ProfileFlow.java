/*
 * Holds the ProfileComponent scope beneath HomeFlow's LoggedInComponent scope and builds it with
 * getProfileBuilder().build(). Its child key, InboxMessageAction, is the same key WalletFlow uses
 * as its parent key, since WalletFlow returns a ProfileFlow as its parent holder.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileFlow extends ScopedComponent<ProfileComponent, LoggedInComponent> {
    public ProfileFlow(Context context) {
        super(context);
    }

    @Override
    protected ProfileComponent createComponent(LoggedInComponent parentComponent) {
        return parentComponent.getProfileBuilder().build();
    }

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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }
}
