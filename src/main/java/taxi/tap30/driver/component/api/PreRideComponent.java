/*
 * Pre-ride scope created by LoggedInFlow through getPreRideBuilder().historyDetailsInjector(). It
 * injects PreRideController and is the parent for child scopes, exposed as Builders or injector
 * Factories.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.injection.controller.RevenueInjector;
import taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector;
import taxi.tap30.driver.injection.controller.ChildControllerThreeInjector;
import taxi.tap30.driver.injection.controller.StatusToggleInjector;
import taxi.tap30.driver.ui.controller.PreRideController;

public interface PreRideComponent {

    public interface Builder {
        PreRideComponent historyDetailsInjector();
    }

    StatusToggleInjector.Factory create();

    /**
     * PreRideFlow calls build() on this builder to create its NpsComponent.
     */
    NpsComponent.Builder getNpsBuilder();

    CreditComponent.Builder getCreditBuilder();

    HomeComponent.Builder getHomeBuilder();

    RevenueInjector.Factory getLoggedInBuilder();

    void inject(PreRideController preRideController);

    MessagesComponent.Builder getMessagesBuilder();

    RideAcceptanceFailureInjector.Factory getPushBuilder();

    /**
     * SupportFlow2 calls this builder's single method to create its ReferralComponent.
     */
    ReferralComponent.Builder getReferralBuilder();

    ChildControllerThreeInjector.Factory getReferralDetailBuilder();
}
