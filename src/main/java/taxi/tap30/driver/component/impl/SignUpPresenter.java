/*
 * Supplies the SignUpInjector for the sign-up login step, built from the RootComponent that
 * SignUpFlowPresenter holds. The key methods are declared before createComponent here, which has
 * no effect on how they are called.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.RootComponent;
import taxi.tap30.driver.injection.auth.SignUpInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SignUpPresenter
        extends ScopedComponent<SignUpInjector, RootComponent> {

    public SignUpPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.LoginStep.SIGN_UP;
    }

    @Override
    protected SignUpInjector createComponent(RootComponent parentComponent) {
        // The root component's flow builder creates the injector with no module added.
        return parentComponent.getFlowBuilder().create();
    }

    @Override
    protected ScopedComponent<RootComponent, ?> getParentHolder() {
        // A new root holder is made per call, carrying this holder's context.
        return new SignUpFlowPresenter(getContext());
    }
}
