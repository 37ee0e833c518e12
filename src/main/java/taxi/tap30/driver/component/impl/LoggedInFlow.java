/*
 * Holds the PreRideComponent scope beneath HomeFlow's LoggedInComponent scope, with AppScreen as
 * the parent key and HomeAction as the child key. PreRideFlow and SupportFlow2 both return this
 * class as their parent holder, so their parent key, HomeAction, matches this class's child key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class LoggedInFlow extends ScopedComponent<PreRideComponent, LoggedInComponent> {
    public LoggedInFlow(Context context) {
        super(context);
    }

    @Override
    protected PreRideComponent createComponent(LoggedInComponent parentComponent) {
        return parentComponent.getPreRideBuilder().historyDetailsInjector();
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
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }
}
