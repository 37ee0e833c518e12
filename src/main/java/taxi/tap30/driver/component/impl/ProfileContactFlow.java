/*
 * Builds a TicketTreeDetailsInjector from the TicketInjector that ProfileDetailsFlow produces. It
 * shares its parent holder and parent key with ProfileSettingsFlow, and that parent key equals
 * ProfileDetailsFlow's child key, InboxMessageShareTargetAction.SELF.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.TicketInjector;
import taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileContactFlow extends
        ScopedComponent<TicketTreeDetailsInjector, TicketInjector> {

    public ProfileContactFlow(Context context) {
        super(context);
    }

    /**
     * Derived through treeDetailsInjector() on the parent, with no modules added.
     */
    @Override
    protected TicketTreeDetailsInjector createComponent(TicketInjector parent) {
        return parent.treeDetailsInjector().create();
    }

    @Override
    protected ScopedComponent<TicketInjector, ?> getParentHolder() {
        return new ProfileDetailsFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.InboxMessageShareTargetAction.SELF;
    }

    /**
     * This child key sits two levels below the parent key. The path passes through
     * InboxMessageShareResultAction, which is ProfileSettingsFlow's child key.
     */
    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.InboxMessageShareTargetAction.InboxMessageShareResultAction.InboxMessageShareRetryAction.SELF;
    }
}
