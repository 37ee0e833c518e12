/*
 * Supplies an AdditionalInfoInjector from the ProfileComponent held by ProfileFlow. It serves the
 * inbox message open action, one level below the inbox message key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.AdditionalInfoInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class TripDetailPresenter extends
        ScopedComponent<AdditionalInfoInjector, ProfileComponent> {

    public TripDetailPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected AdditionalInfoInjector createComponent(ProfileComponent parentComponent) {
        // The parent's driver state builder creates the injector through create(), with no module
        // added.
        return parentComponent.getDriverStateBuilder().create();
    }

    @Override
    protected ScopedComponent<ProfileComponent, ?> getParentHolder() {
        return new ProfileFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        // LicensePresenter and WalletPresenter return the same parent key and also use ProfileFlow
        // as their parent holder.
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageOpenAction.SELF;
    }
}
