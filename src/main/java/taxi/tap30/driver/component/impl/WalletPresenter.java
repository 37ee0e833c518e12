/*
 * Supplies a SettingInjector from the ProfileComponent held by ProfileFlow. It serves the inbox
 * message load action, one level below the inbox message key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.SettingInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class WalletPresenter
        extends ScopedComponent<SettingInjector, ProfileComponent> {

    public WalletPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected SettingInjector createComponent(ProfileComponent parentComponent) {
        // The routing builder here belongs to ProfileComponent, while SettingsPresenter calls
        // getRoutingBuilder on a LoggedInComponent, which is a different parent type returning a
        // different child.
        return parentComponent.getRoutingBuilder().create();
    }

    @Override
    protected ScopedComponent<ProfileComponent, ?> getParentHolder() {
        // A new ProfileFlow is made on each call, sharing this holder's context.
        return new ProfileFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageLoadAction.SELF;
    }
}
