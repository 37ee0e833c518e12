/*
 * Creates a BankAccountInjector from a ProfileComponent whose holder is ProfileFlow, keyed at
 * InboxMessageArchiveAction.SELF under InboxMessageAction.SELF. ProfileScreenFlow uses the same
 * parent holder and parent key, so only the child key tells the two apart.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.BankAccountInjector;
import taxi.tap30.driver.di.factory.DriverUseCaseModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileHomeFlow extends
        ScopedComponent<BankAccountInjector, ProfileComponent> {

    public ProfileHomeFlow(Context context) {
        super(context);
    }

    /**
     * Builds via getCancelDriveBuilder() and attaches a new DriverUseCaseModule with withModule()
     * before create().
     */
    @Override
    protected BankAccountInjector createComponent(ProfileComponent parent) {
        return parent.getCancelDriveBuilder().withModule(new DriverUseCaseModule()).create();
    }

    /**
     * Returns a new ProfileFlow on this flow's context each time.
     */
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageArchiveAction.SELF;
    }
}
