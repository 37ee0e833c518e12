/*
 * Supplies DriveProposalPollingService by reading the DriveProposalUseCase, RideProposalListener
 * and EventReporter providers and handing them to ApplicationModule.provideRideService. Neither
 * the factory nor the module method keeps an instance, so each get() builds a new service. Through
 * the providers, a request can also build a new proposal use case and notifier.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;
import taxi.tap30.driver.service.location.DriveProposalPollingService;
import taxi.tap30.driver.utils.RideProposalListener;

public final class CoreServiceFactory implements Factory<DriveProposalPollingService> {

    private final ApplicationModule module;

    private final Provider<DriveProposalUseCase> driveProposalUseCase;

    private final Provider<RideProposalListener> rideProposalListener;

    private final Provider<EventReporter> eventReporter;

    public CoreServiceFactory(
            ApplicationModule module,
            Provider<DriveProposalUseCase> driveProposalUseCase,
            Provider<RideProposalListener> rideProposalListener,
            Provider<EventReporter> eventReporter) {
        // Asserts run only with assertions enabled; otherwise a null provider is kept and fails at
        // get().
        assert module != null;
        this.module = module;
        assert driveProposalUseCase != null;
        this.driveProposalUseCase = driveProposalUseCase;
        assert rideProposalListener != null;
        this.rideProposalListener = rideProposalListener;
        assert eventReporter != null;
        this.eventReporter = eventReporter;
    }

    @Override
    public DriveProposalPollingService get() {
        // The argument order must follow provideRideService: use case, then listener, then
        // reporter. A null return becomes a NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideRideService(driveProposalUseCase.get(),
                rideProposalListener.get(), eventReporter.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriveProposalPollingService> create(
            ApplicationModule module,
            Provider<DriveProposalUseCase> driveProposalUseCase,
            Provider<RideProposalListener> rideProposalListener,
            Provider<EventReporter> eventReporter) {
        return new CoreServiceFactory(module, driveProposalUseCase, rideProposalListener, eventReporter);
    }
}
