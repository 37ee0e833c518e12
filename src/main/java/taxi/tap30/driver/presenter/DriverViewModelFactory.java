/*
 * Builds DrivePresenter2 objects for Dagger. Seventeen providers and a members injector are stored
 * once at construction. Each get or createInstance call takes one value from every provider and
 * passes the values by position to the DrivePresenter2 constructor. It then runs the members
 * injector on the new object and returns it. Nothing changes after construction, so one factory
 * can serve any number of requests.
 */
package taxi.tap30.driver.presenter;

import taxi.tap30.driver.domain.ErrorMapper;

/**
 * This implements the raw Factory interface, so get() is typed Object. Callers that want a
 * DrivePresenter2 without a cast use createInstance or the typed Factory returned by create.
 */
public final class DriverViewModelFactory implements dagger.internal.Factory {
    /**
     * This is applied to each presenter after its constructor returns. It sets the DrivePresenter2
     * members that are injected rather than passed to the constructor.
     */
    private final dagger.MembersInjector<DrivePresenter2> injector;
    /**
     * Each provider feeds the DrivePresenter2 constructor argument at the same position as its
     * field in this declaration order. This one supplies the first argument.
     */
    private final javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase> tripRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.status.RecordSaver> locationProvider;
    private final javax.inject.Provider<ErrorMapper> userSession;
    private final javax.inject.Provider<taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase> preferences;
    private final javax.inject.Provider<taxi.tap30.driver.domain.support.SupportPhoneNumberQuery> walletRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase> rideRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.location.GetDriverLocation> profileRepository;
    private final javax.inject.Provider<taxi.tap30.driver.mapper.RideReceiptMapper> apiClient;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.TrackingRepository> locationTracker;
    private final javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateRideUseCase> driverRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.g.drive.FetchDriveUseCase> rideStatusRepository;
    /**
     * Two providers share the ObservableSubject type and differ only in the event type argument.
     * This one carries GPS module status change events; paymentEventStream carries server
     * connection events.
     */
    private final javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent>> eventStream;
    private final javax.inject.Provider<core.executor.PostExecutionThread> logger;
    private final javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.ServerConnectionEvent>> paymentEventStream;
    private final javax.inject.Provider<taxi.tap30.driver.domain.connection.ServerConnectionOpen> notificationRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.driver.GetGpsStatus> settingsRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.subject.RateSubject> configStore;

    @Override
    public Object get() {
        // Nothing is cached: every get() builds and returns a new presenter.
        return createInstance();
    }

    /**
     * The constructor only stores the providers and calls none of them. Dependencies are therefore
     * resolved when createInstance runs, not when the factory is built.
     */
    public DriverViewModelFactory(
            dagger.MembersInjector<DrivePresenter2> injector,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase> tripRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.status.RecordSaver> locationProvider,
            javax.inject.Provider<ErrorMapper> userSession,
            javax.inject.Provider<taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase> preferences,
            javax.inject.Provider<taxi.tap30.driver.domain.support.SupportPhoneNumberQuery> walletRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase> rideRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.location.GetDriverLocation> profileRepository,
            javax.inject.Provider<taxi.tap30.driver.mapper.RideReceiptMapper> apiClient,
            javax.inject.Provider<taxi.tap30.driver.domain.repository.TrackingRepository> locationTracker,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateRideUseCase> driverRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.FetchDriveUseCase> rideStatusRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent>> eventStream,
            javax.inject.Provider<core.executor.PostExecutionThread> logger,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.ServerConnectionEvent>> paymentEventStream,
            javax.inject.Provider<taxi.tap30.driver.domain.connection.ServerConnectionOpen> notificationRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.driver.GetGpsStatus> settingsRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.RateSubject> configStore) {
        // These checks run only when the JVM has assertions enabled. Without them, a null provider
        // is stored without complaint and fails later with a NullPointerException on its first
        // get() in createInstance.
        assert injector != null;
        this.injector = injector;
        assert tripRepository != null;
        this.tripRepository = tripRepository;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
        assert userSession != null;
        this.userSession = userSession;
        assert preferences != null;
        this.preferences = preferences;
        assert walletRepository != null;
        this.walletRepository = walletRepository;
        assert rideRepository != null;
        this.rideRepository = rideRepository;
        assert profileRepository != null;
        this.profileRepository = profileRepository;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert locationTracker != null;
        this.locationTracker = locationTracker;
        assert driverRepository != null;
        this.driverRepository = driverRepository;
        assert rideStatusRepository != null;
        this.rideStatusRepository = rideStatusRepository;
        assert eventStream != null;
        this.eventStream = eventStream;
        assert logger != null;
        this.logger = logger;
        assert paymentEventStream != null;
        this.paymentEventStream = paymentEventStream;
        assert notificationRepository != null;
        this.notificationRepository = notificationRepository;
        assert settingsRepository != null;
        this.settingsRepository = settingsRepository;
        assert configStore != null;
        this.configStore = configStore;
    }

    /**
     * Every provider is asked again on each call, and the values are passed in field-declaration
     * order. Because the constructor runs before the members injector, the DrivePresenter2
     * constructor cannot rely on members the injector sets.
     */
    public DrivePresenter2 createInstance() {
        // injectMembers applies the injector and returns the same instance it was given. If any
        // provider throws before this point, no presenter is returned and the injector never runs.
        return dagger.internal.MembersInjectors.injectMembers(
                injector,
                new DrivePresenter2(
                        tripRepository.get(),
                        locationProvider.get(),
                        userSession.get(),
                        preferences.get(),
                        walletRepository.get(),
                        rideRepository.get(),
                        profileRepository.get(),
                        apiClient.get(),
                        locationTracker.get(),
                        driverRepository.get(),
                        rideStatusRepository.get(),
                        eventStream.get(),
                        logger.get(),
                        paymentEventStream.get(),
                        notificationRepository.get(),
                        settingsRepository.get(),
                        configStore.get()));
    }

    /**
     * This is the static counterpart of the constructor, with the same parameter order. It returns
     * the factory typed as Factory<DrivePresenter2>, so get() can be used without a cast.
     */
    public static dagger.internal.Factory<DrivePresenter2> create(
            dagger.MembersInjector<DrivePresenter2> injector,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase> tripRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.status.RecordSaver> locationProvider,
            javax.inject.Provider<ErrorMapper> userSession,
            javax.inject.Provider<taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase> preferences,
            javax.inject.Provider<taxi.tap30.driver.domain.support.SupportPhoneNumberQuery> walletRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase> rideRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.location.GetDriverLocation> profileRepository,
            javax.inject.Provider<taxi.tap30.driver.mapper.RideReceiptMapper> apiClient,
            javax.inject.Provider<taxi.tap30.driver.domain.repository.TrackingRepository> locationTracker,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateRideUseCase> driverRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.g.drive.FetchDriveUseCase> rideStatusRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent>> eventStream,
            javax.inject.Provider<core.executor.PostExecutionThread> logger,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.ServerConnectionEvent>> paymentEventStream,
            javax.inject.Provider<taxi.tap30.driver.domain.connection.ServerConnectionOpen> notificationRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.driver.GetGpsStatus> settingsRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.RateSubject> configStore) {
        // The arguments are forwarded unchanged. Any null checks happen only in the constructor's
        // assertions.
        return new DriverViewModelFactory(
                injector,
                tripRepository,
                locationProvider,
                userSession,
                preferences,
                walletRepository,
                rideRepository,
                profileRepository,
                apiClient,
                locationTracker,
                driverRepository,
                rideStatusRepository,
                eventStream,
                logger,
                paymentEventStream,
                notificationRepository,
                settingsRepository,
                configStore);
    }
}
