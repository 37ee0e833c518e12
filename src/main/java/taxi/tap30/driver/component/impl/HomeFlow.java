/*
 * Creates the LoggedInComponent scope from a RootComponent, with SignUpFlowPresenter as the parent
 * holder. Its child key AppScreen.SELF is the parent key of EarningsFlow, RideRequestFlow,
 * TripHistoryFlow and WalletScreenFlow, and all four name HomeFlow as their parent holder.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.RootComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class HomeFlow extends
        ScopedComponent<LoggedInComponent, RootComponent> {

    public HomeFlow(Context context) {
        super(context);
    }

    /**
     * Built through getLoggedInBuilder() with no modules added.
     */
    @Override
    protected LoggedInComponent createComponent(RootComponent parent) {
        return parent.getLoggedInBuilder().create();
    }

    @Override
    protected ScopedComponent<RootComponent, ?> getParentHolder() {
        return new SignUpFlowPresenter(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }
}
