/*
 * Sits at the root of the scope chain and builds the RootComponent straight from the AppComponent
 * under the application scope key. SignUpPresenter names this class as its parent holder and uses
 * its child key as its own parent key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.AppComponent;
import taxi.tap30.driver.component.api.RootComponent;
import taxi.tap30.driver.di.factory.AccountModule;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopeType;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class SignUpFlowPresenter
        extends ScopedComponent<RootComponent, AppComponent> {

    public SignUpFlowPresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RootComponent createComponent(AppComponent parentComponent) {
        // An AccountModule is set on the root builder before childInjector() yields the
        // RootComponent.
        return parentComponent.getRootBuilder().setModule(new AccountModule()).childInjector();
    }

    // Top of the hierarchy: there is no parent holder.
    @Override
    protected ScopedComponent<AppComponent, ?> getParentHolder() {
        return null;
    }

    @Override protected ScopeKey getParentKey() {
        // The parent key is the application scope type rather than a navigation event, which fits
        // the null parent holder.
        return ScopeType.APPLICATION;
    }

    @Override protected ScopeKey getChildKey() {
        // SignUpPresenter returns this same key from getParentKey(), which links the two holders.
        return DriverNavigationEvent.SELF;
    }
}
