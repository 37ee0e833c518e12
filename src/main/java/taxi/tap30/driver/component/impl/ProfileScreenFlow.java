/*
 * Produces the SupportInjector scope from a ProfileComponent held by ProfileFlow, with the same
 * parent holder and parent key as ProfileHomeFlow. Its child key InboxMessageShareAction.SELF is
 * the parent key that ProfileDetailsFlow takes.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.ProfileComponent;
import taxi.tap30.driver.injection.controller.SupportInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ProfileScreenFlow extends
        ScopedComponent<SupportInjector, ProfileComponent> {

    public ProfileScreenFlow(Context context) {
        super(context);
    }

    /**
     * The child comes from the parent's getSplashBuilder() and is created with no modules.
     */
    @Override
    protected SupportInjector createComponent(ProfileComponent parent) {
        return parent.getSplashBuilder().create();
    }

    @Override
    protected ScopedComponent<ProfileComponent, ?> getParentHolder() {
        return new ProfileFlow(getContext());
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.HomeAction.HomeInboxAction.InboxMessageAction.InboxMessageShareAction.SELF;
    }
}
