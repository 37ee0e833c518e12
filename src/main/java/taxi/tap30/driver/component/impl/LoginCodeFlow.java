/*
 * Provides the VerificationCodeInjector scope for the CODE_VERIFICATION login step, nested under
 * the root DriverNavigationEvent.SELF key. It draws its RootComponent parent from
 * SignUpFlowPresenter, as LoginFlow and HomeFlow also do.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;

import taxi.tap30.driver.component.api.RootComponent;
import taxi.tap30.driver.injection.auth.VerificationCodeInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class LoginCodeFlow extends
        ScopedComponent<VerificationCodeInjector, RootComponent> {

    public LoginCodeFlow(Context context) {
        super(context);
    }

    @Override
    protected ScopeKey getParentKey() {
        return DriverNavigationEvent.SELF;
    }

    @Override
    protected ScopeKey getChildKey() {
        return DriverNavigationEvent.LoginStep.CODE_VERIFICATION;
    }

    /**
     * The child is taken from childInjector() on the parent's getNotificationBuilder() result
     * rather than from a create() call.
     */
    @Override
    protected VerificationCodeInjector createComponent(RootComponent parent) {
        return parent.getNotificationBuilder().childInjector();
    }

    @Override
    protected ScopedComponent<RootComponent, ?> getParentHolder() {
        return new SignUpFlowPresenter(getContext());
    }
}
