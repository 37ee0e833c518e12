/*
 * Logged-in scope obtained from RootComponent.getLoggedInBuilder(). It injects LoggedInController
 * and acts as the parent for many child scopes, returning either component Builders or injector
 * Factories. LoggedInFlow, ProfileFlow and InboxFlow2 each take one of these getters (pre-ride,
 * profile, session) to build their child component.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.injection.controller.EndOfTripInjector;
import taxi.tap30.driver.injection.controller.InRideInjector;
import taxi.tap30.driver.injection.controller.RatingInjector;
import taxi.tap30.driver.injection.controller.RideProposalInjector;
import taxi.tap30.driver.ui.controller.LoggedInController;

public interface LoggedInComponent {

    public interface Builder {
        LoggedInComponent create();
    }

    void inject(LoggedInController loggedInController);

    CancelDriveComponent.Builder getCancelDriveBuilder();

    EndOfTripInjector.Factory getEmptyBuilder();

    InRideInjector.Factory getHomeBuilder();

    PreRideComponent.Builder getPreRideBuilder();

    ProfileComponent.Builder getProfileBuilder();

    RideGuidanceComponent.Builder getRideGuidanceBuilder();

    RideReportComponent.Builder getRideReportBuilder();

    RideProposalInjector.Factory getRootBuilder();

    RoutingComponent.Builder getRoutingBuilder();

    /**
     * InboxFlow2 calls create() on this factory to build its RatingInjector.
     */
    RatingInjector.Factory getSessionBuilder();

    SplashComponent.Builder getSplashBuilder();

    TransactionsComponent.Builder getTransactionsBuilder();
}
