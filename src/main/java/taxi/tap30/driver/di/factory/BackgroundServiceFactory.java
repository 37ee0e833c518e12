/*
 * Builds a DrivePollingService on demand by pulling one value from each of nine providers and
 * passing them to ApplicationModule.provideBackgroundService. The providers are stored at
 * construction and read only inside get(), so nothing upstream is built until the first request.
 * No result is cached: each get() builds a new service from whatever the providers return at that
 * moment.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase;
import taxi.tap30.driver.domain.g.drive.GetRidePollingFrequencyUseCase;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.service.location.DrivePollingService;
import taxi.tap30.driver.service.driveupdate.DriveUpdateListener;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;

public final class BackgroundServiceFactory implements Factory<DrivePollingService> {

    /**
     * The module whose provideBackgroundService does the construction; it is held so get() can
     * call it.
     */
    private final ApplicationModule module;

    private final Provider<GetRidePollingFrequencyUseCase> ridePollingFrequencyUseCase;

    private final Provider<GetDriveIdUseCase> driveIdUseCase;

    private final Provider<GetActiveDriveUseCase> activeDriveUseCase;

    private final Provider<FetchDriveUseCase> fetchDriveUseCase;

    private final Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCase;

    private final Provider<Context> context;

    private final Provider<EventReporter> eventReporter;

    /**
     * Supplies the DriveUpdateListener list built by provideServiceList, whose order is notifier,
     * media updater, then saver.
     */
    private final Provider<ArrayList<DriveUpdateListener>> serviceList;

    private final Provider<UserRepository> userRepository;

    public BackgroundServiceFactory(
            ApplicationModule module,
            Provider<GetRidePollingFrequencyUseCase> ridePollingFrequencyUseCase,
            Provider<GetDriveIdUseCase> driveIdUseCase,
            Provider<GetActiveDriveUseCase> activeDriveUseCase,
            Provider<FetchDriveUseCase> fetchDriveUseCase,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCase,
            Provider<Context> context,
            Provider<EventReporter> eventReporter,
            Provider<ArrayList<DriveUpdateListener>> serviceList,
            Provider<UserRepository> userRepository) {
        // Java assert statements run only when the JVM enables assertions; otherwise a null
        // argument is stored and surfaces as a NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert ridePollingFrequencyUseCase != null;
        this.ridePollingFrequencyUseCase = ridePollingFrequencyUseCase;
        assert driveIdUseCase != null;
        this.driveIdUseCase = driveIdUseCase;
        assert activeDriveUseCase != null;
        this.activeDriveUseCase = activeDriveUseCase;
        assert fetchDriveUseCase != null;
        this.fetchDriveUseCase = fetchDriveUseCase;
        assert threadSwitchedQueryUseCase != null;
        this.threadSwitchedQueryUseCase = threadSwitchedQueryUseCase;
        assert context != null;
        this.context = context;
        assert eventReporter != null;
        this.eventReporter = eventReporter;
        assert serviceList != null;
        this.serviceList = serviceList;
        assert userRepository != null;
        this.userRepository = userRepository;
    }

    @Override
    public DrivePollingService get() {
        // Providers are read in the module method's parameter order, which puts eventReporter
        // before serviceList; the module then swaps those two for the DrivePollingService
        // constructor. Dagger's Preconditions.checkNotNull throws a NullPointerException with the
        // given message if the module returns null.
        return Preconditions.checkNotNull(module.provideBackgroundService(ridePollingFrequencyUseCase.get(),
                driveIdUseCase.get(), activeDriveUseCase.get(), fetchDriveUseCase.get(),
                threadSwitchedQueryUseCase.get(), context.get(), eventReporter.get(), serviceList.get(),
                userRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; it takes the same ten arguments in the same order and
     * adds no checks beyond the constructor's asserts.
     */
    public static Factory<DrivePollingService> create(
            ApplicationModule module,
            Provider<GetRidePollingFrequencyUseCase> ridePollingFrequencyUseCase,
            Provider<GetDriveIdUseCase> driveIdUseCase,
            Provider<GetActiveDriveUseCase> activeDriveUseCase,
            Provider<FetchDriveUseCase> fetchDriveUseCase,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCase,
            Provider<Context> context,
            Provider<EventReporter> eventReporter,
            Provider<ArrayList<DriveUpdateListener>> serviceList,
            Provider<UserRepository> userRepository) {
        return new BackgroundServiceFactory(module, ridePollingFrequencyUseCase, driveIdUseCase, activeDriveUseCase, fetchDriveUseCase, threadSwitchedQueryUseCase, context, eventReporter, serviceList, userRepository);
    }

}
