/*
 * Opens a TransactionsComponent scope under the LoggedInComponent from HomeFlow. It uses
 * HomeFlow's child key AppScreen.SELF as its parent key and SupportAction.SELF beneath it as its
 * child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.TransactionsComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class WalletScreenFlow extends
        ScopedComponent<TransactionsComponent, LoggedInComponent> {

    public WalletScreenFlow(Context context) {
        super(context);
    }

    /**
     * The builder from getTransactionsBuilder() is finished with build(); the other flows here end
     * with create() or childInjector().
     */
    @Override
    protected TransactionsComponent createComponent(LoggedInComponent parent) {
        return parent.getTransactionsBuilder().build();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        return new HomeFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.SupportAction.SELF;
    }
}
