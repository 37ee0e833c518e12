/*
 * Supplies a RoutingComponent from the LoggedInComponent held by HomeFlow. It is tied to the
 * wallet action key under the app screen.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.RoutingComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SettingsPresenter
        extends ScopedComponent<RoutingComponent, LoggedInComponent> {

    public SettingsPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RoutingComponent createComponent(LoggedInComponent parentComponent) {
        // build() on the parent's routing builder produces the child directly, with no extra
        // module.
        return parentComponent.getRoutingBuilder().build();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        // Each call returns a new HomeFlow, built with this holder's context.
        return new HomeFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.WalletAction.SELF;
    }
}
