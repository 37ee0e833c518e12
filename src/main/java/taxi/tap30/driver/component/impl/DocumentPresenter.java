/*
 * Supplies a RevenueInjector built from the PreRideComponent held by LoggedInFlow. It is keyed
 * from the home action down to the inbox list action.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.injection.controller.RevenueInjector;
import taxi.tap30.driver.di.factory.RevenueModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class DocumentPresenter
        extends ScopedComponent<RevenueInjector, PreRideComponent> {

    public DocumentPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RevenueInjector createComponent(PreRideComponent parentComponent) {
        // A fresh RevenueModule is attached before create(), so each built child gets its own
        // module instance rather than a shared one.
        return parentComponent.getLoggedInBuilder().withModule(new RevenueModule()).create();
    }

    @Override
    protected ScopedComponent<PreRideComponent, ?> getParentHolder() {
        // A new LoggedInFlow is made on each call, using this holder's context.
        return new LoggedInFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxListAction.SELF;
    }
}
