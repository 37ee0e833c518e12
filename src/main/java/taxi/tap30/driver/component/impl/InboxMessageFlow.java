/*
 * Derives an InboxComponent from the HomeComponent that InboxFlow supplies. Its parent key is
 * InboxFlow's child key, InboxTabAction.SELF, and its child key is the INBOX constant within that
 * same InboxTabAction.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.HomeComponent;
import taxi.tap30.driver.component.api.InboxComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class InboxMessageFlow extends
        ScopedComponent<InboxComponent, HomeComponent> {

    public InboxMessageFlow(Context context) {
        super(context);
    }

    /**
     * Two create() calls are chained: the first on the parent, the second on what that returns,
     * which yields the InboxComponent.
     */
    @Override
    protected InboxComponent createComponent(HomeComponent parent) {
        return parent.create().create();
    }

    @Override
    protected ScopedComponent<HomeComponent, ?> getParentHolder() {
        return new InboxFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxTabAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxTabAction.INBOX;
    }
}
