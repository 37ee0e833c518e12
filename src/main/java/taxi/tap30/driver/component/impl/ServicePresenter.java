/*
 * Supplies a RideProposalInjector from the LoggedInComponent held by HomeFlow, for the developer
 * settings action under the app screen key.
 */
package taxi.tap30.driver.component.impl;

import android.content.Context;
import taxi.tap30.driver.component.api.LoggedInComponent;
import taxi.tap30.driver.injection.controller.RideProposalInjector;
import taxi.tap30.driver.navigation.DriverNavigationEvent;
import taxi.tap30.sdk.arch.core.ScopeKey;
import taxi.tap30.sdk.arch.core.ScopedComponent;

public class ServicePresenter
        extends ScopedComponent<RideProposalInjector, LoggedInComponent> {

    public ServicePresenter(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    protected RideProposalInjector createComponent(LoggedInComponent parentComponent) {
        // The LoggedInComponent's root builder is used with no module set, unlike
        // SignUpFlowPresenter, which adds an AccountModule to the AppComponent's root builder.
        return parentComponent.getRootBuilder().create();
    }

    @Override
    protected ScopedComponent<LoggedInComponent, ?> getParentHolder() {
        // A new HomeFlow is returned each time, so no parent holder instance is kept between
        // calls.
        return new HomeFlow(getContext());
    }

    @Override protected ScopeKey getParentKey() {
        return DriverNavigationEvent.AppScreen.SELF;
    }

    @Override protected ScopeKey getChildKey() {
        return DriverNavigationEvent.AppScreen.DeveloperSettingsAction.SELF;
    }
}
