/*
 * Creates a DailyRevenueInjector from a RevenueInjector supplied by DocumentPresenter, keyed at
 * InboxListFilterAction.SELF under InboxListAction.SELF. DocumentsFlow has the same parent holder
 * and parent key, and differs in child key and in the parent method it calls.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.DailyRevenueInjector;
import taxi.tap30.driver.injection.controller.RevenueInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class VehicleFlow extends
        ScopedComponent<DailyRevenueInjector, RevenueInjector> {

    public VehicleFlow(Context context) {
        super(context);
    }

    /**
     * The child is built through revenueInjector() on the parent with no modules.
     */
    @Override
    protected DailyRevenueInjector createComponent(RevenueInjector parent) {
        return parent.revenueInjector().create();
    }

    @Override
    protected ScopedComponent<RevenueInjector, ?> getParentHolder() {
        return new DocumentPresenter(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxListAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxListAction.InboxListFilterAction.SELF;
    }
}
