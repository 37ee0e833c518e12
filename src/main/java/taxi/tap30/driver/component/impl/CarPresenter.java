/*
 * Supplies a RideHistoryDetailsInjector made from the RideHistoryInjector that LicensePresenter
 * provides, one level below the inbox message reply key. Its parent key is the same value
 * LicensePresenter returns as its child key, which links the two holders into one chain.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector;
import taxi.tap30.driver.injection.controller.RideHistoryInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class CarPresenter
        extends ScopedComponent<RideHistoryDetailsInjector, RideHistoryInjector> {

    public CarPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideHistoryDetailsInjector createComponent(RideHistoryInjector parentComponent) {
        // The child comes from the parent's history details injector, with no module added before
        // create().
        return parentComponent.historyDetailsInjector().create();
    }

    @Override
    protected ScopedComponent<RideHistoryInjector, ?> getParentHolder() {
        // A new LicensePresenter is made per call; its generic type fixes the parent component as
        // RideHistoryInjector.
        return new LicensePresenter(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageReplyAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageReplyAction.InboxMessageReplyStatusAction.SELF;
    }
}
