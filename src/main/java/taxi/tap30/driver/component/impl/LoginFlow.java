/*
 * Supplies the LoginInjector scope for the PHONE_NUMBER_BASED_LOGIN step under the root
 * DriverNavigationEvent.SELF key. It shares its parent key and SignUpFlowPresenter parent holder
 * with LoginCodeFlow; the two differ only in child key and in how the child is built.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.RootComponent;
import taxi.tap30.driver.injection.auth.LoginInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class LoginFlow extends ScopedComponent<LoginInjector, RootComponent> {

    public LoginFlow(Context context) {
        super(context);
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.LoginStep.PHONE_NUMBER_BASED_LOGIN;
    }

    /**
     * Built from the parent's getCancelDriveBuilder() with no modules.
     */
    @Override
    protected LoginInjector createComponent(RootComponent parent) {
        return parent.getCancelDriveBuilder().create();
    }

    @Override
    protected ScopedComponent<RootComponent, ?> getParentHolder() {
        return new SignUpFlowPresenter(getContext());

    }

}
