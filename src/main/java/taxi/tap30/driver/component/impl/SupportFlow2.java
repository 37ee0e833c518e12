/*
 * Holds the ReferralComponent scope beneath LoggedInFlow's PreRideComponent scope. It shares the
 * parent key HomeAction with PreRideFlow but uses the child key InboxInfoDialogAction, so the two
 * children stay distinct. createComponent calls the referral builder's single method to obtain the
 * component.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.PreRideComponent;
import taxi.tap30.driver.component.api.ReferralComponent;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SupportFlow2 extends ScopedComponent<ReferralComponent, PreRideComponent> {
    public SupportFlow2(Context context) {
        super(context);
    }

    @Override
    protected ReferralComponent createComponent(PreRideComponent parentComponent) {
        return parentComponent.getReferralBuilder().getRideGuidanceBuilder();
    }

    @Override
    protected ScopedComponent<PreRideComponent, ?> getParentHolder() {
        return new LoggedInFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxInfoDialogAction.SELF;
    }
}
