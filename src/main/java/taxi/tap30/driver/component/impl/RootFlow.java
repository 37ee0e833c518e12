/*
 * Holds the MonthlyRevenueInjector scope, created from the parent RevenueInjector's
 * monthlyInjector() factory. The parent holder is a new DocumentPresenter. The parent key
 * InboxListAction and the child key InboxListSortAction, which is nested inside it, place this
 * scope one level below that parent.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.injection.controller.MonthlyRevenueInjector;
import taxi.tap30.driver.injection.controller.RevenueInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class RootFlow extends ScopedComponent<MonthlyRevenueInjector, RevenueInjector> {
    public RootFlow(Context context) {
        super(context);
    }

    @Override
    protected MonthlyRevenueInjector createComponent(RevenueInjector parentComponent) {
        return parentComponent.monthlyInjector().create();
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
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxListAction.InboxListSortAction.SELF;
    }
}
