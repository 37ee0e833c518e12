/*
 * Supplies the RideHistoryInjector that CarPresenter uses as its parent, built from the
 * ProfileComponent held by ProfileFlow. Its child key, the inbox message reply key, is the parent
 * key that CarPresenter returns.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.RideHistoryInjector;
import taxi.tap30.driver.di.factory.NetworkModule3;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class LicensePresenter
        extends ScopedComponent<RideHistoryInjector, ProfileComponent> {

    public LicensePresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideHistoryInjector createComponent(ProfileComponent parentComponent) {
        // A new NetworkModule3 is passed to the ride guidance builder on every call, and
        // childInjector() then returns the finished injector.
        return parentComponent.getRideGuidanceBuilder().withModule(new NetworkModule3()).childInjector();
    }

    @Override
    protected ScopedComponent<ProfileComponent, ?> getParentHolder() {
        return new ProfileFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        // Keep this in step with CarPresenter.getParentKey(), which returns this same key.
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageReplyAction.SELF;
    }
}
