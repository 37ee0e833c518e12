/*
 * Builds a WeeklyRevenueInjector scope from a RevenueInjector parent and places it under the
 * inbox-list navigation key, with DocumentPresenter as the parent holder. VehicleFlow uses the
 * same parent holder and parent key but a different child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.injection.controller.RevenueInjector;
import taxi.tap30.driver.injection.controller.WeeklyRevenueInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class DocumentsFlow extends
        ScopedComponent<WeeklyRevenueInjector, RevenueInjector> {

    public DocumentsFlow(Context context) {
        super(context);
    }

    /**
     * Derives the child from the parent's weeklyInjector() builder and adds no modules before
     * create().
     */
    @Override
    protected WeeklyRevenueInjector createComponent(RevenueInjector parent) {
        return parent.weeklyInjector().create();
    }

    /**
     * Each call returns a new DocumentPresenter on this flow's context.
     */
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxListAction.InboxListItemAction.SELF;
    }
}
