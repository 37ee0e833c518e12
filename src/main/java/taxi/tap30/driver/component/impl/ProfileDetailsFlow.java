/*
 * Turns the SupportInjector held by ProfileScreenFlow into a TicketInjector scope, and its parent
 * key is ProfileScreenFlow's child key, InboxMessageShareAction.SELF. ProfileContactFlow and
 * ProfileSettingsFlow both use this class as their parent holder and its child key as their parent
 * key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.SupportInjector;
import taxi.tap30.driver.injection.controller.TicketInjector;
import taxi.tap30.driver.di.factory.TicketModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileDetailsFlow extends
        ScopedComponent<TicketInjector, SupportInjector> {

    public ProfileDetailsFlow(Context context) {
        super(context);
    }

    /**
     * The parent's create() result gets a new TicketModule through withModule() before the final
     * create(), so each call builds with a fresh module instance.
     */
    @Override
    protected TicketInjector createComponent(SupportInjector parent) {
        return parent.create().withModule(new TicketModule()).create();
    }

    @Override
    protected ScopedComponent<SupportInjector, ?> getParentHolder() {
        return new ProfileScreenFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.InboxMessageShareTargetAction.SELF;
    }
}
