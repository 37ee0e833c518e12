/*
 * Supplies a RideReportComponent scoped under the LoggedInComponent that HomeFlow holds. It is
 * tied to the key pair from the app screen down to the profile action.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.component.api.RideReportComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class BannerPresenter
        extends ScopedComponent<RideReportComponent, LoggedInComponent> {

    public BannerPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideReportComponent createComponent(LoggedInComponent parentComponent) {
        // The child is built from the parent's ride report builder, so this runs only once a
        // LoggedInComponent has been passed in.
        return parentComponent.getRideReportBuilder().build();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        // A new HomeFlow holder is made on each call, built with this holder's context.
        return new HomeFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.ProfileAction.SELF;
    }
}
