/*
 * Builds a TicketTreeInjector from the TicketInjector that ProfileDetailsFlow supplies, using that
 * flow's child key as its parent key. It shares parent holder and parent key with
 * ProfileContactFlow, and its child key InboxMessageShareResultAction.SELF lies on the path to
 * ProfileContactFlow's deeper child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.TicketInjector;
import taxi.tap30.driver.injection.controller.TicketTreeInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileSettingsFlow extends
        ScopedComponent<TicketTreeInjector, TicketInjector> {

    public ProfileSettingsFlow(Context context) {
        super(context);
    }

    /**
     * Obtained through treeInjector() on the parent, while ProfileContactFlow uses
     * treeDetailsInjector() on the same parent type.
     */
    @Override
    protected TicketTreeInjector createComponent(TicketInjector parent) {
        return parent.treeInjector().create();
    }

    @Override
    protected ScopedComponent<TicketInjector, ?> getParentHolder() {
        return new ProfileDetailsFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.InboxMessageShareTargetAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.InboxMessageShareTargetAction.InboxMessageShareResultAction.SELF;
    }
}
