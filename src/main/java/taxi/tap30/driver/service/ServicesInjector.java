/*
 * Fills eleven fields of a Services object from stored providers. Eight of them come from types in
 * the service.location package; the others are two repositories and a DriverRideUseCase.
 * injectMembers casts and delegates to injectServices, which rejects null, then asks each provider
 * once in declaration order and assigns the result straight to a Services field. The injector
 * holds no other state, so one instance can inject any number of Services objects. create is a
 * static shorthand for the constructor.
 */
package taxi.tap30.driver.service;

import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.service.location.ConnectivityMonitor;
import taxi.tap30.driver.service.location.DrivePollingService;
import taxi.tap30.driver.service.location.DriveProposalPollingService;
import taxi.tap30.driver.service.location.FraudDetectionService;
import taxi.tap30.driver.service.location.LocationTracker;
import taxi.tap30.driver.service.location.OnlineStatusChecker;
import taxi.tap30.driver.service.location.OverlayWidget;
import taxi.tap30.driver.service.location.ServerConnectionMonitor;

/**
 * This implements the raw MembersInjector, so injectMembers takes Object. create returns the
 * injector typed as MembersInjector<Services>.
 */
public final class ServicesInjector implements dagger.MembersInjector {
    /**
     * This provider feeds serviceStopBus. Which Services field each provider sets is decided only
     * by the assignment list in injectServices, not by the provider's field name.
     */
    private final javax.inject.Provider<taxi.tap30.driver.usecase.DriverRideUseCase> prefsStore;
    private final javax.inject.Provider<DriveProposalPollingService> syncManager;
    private final javax.inject.Provider<ServerConnectionMonitor> fcmTokenStore;
    private final javax.inject.Provider<LocationTracker> notificationHelper;
    private final javax.inject.Provider<OnlineStatusChecker> channelManager;
    private final javax.inject.Provider<DrivePollingService> serviceCache;
    private final javax.inject.Provider<ConnectivityMonitor> timerHelper;
    private final javax.inject.Provider<FraudDetectionService> reminderScheduler;
    private final javax.inject.Provider<OverlayWidget> deviceInfo;
    /**
     * geoFenceManager supplies the DriverRepository for driverRepository, and locationUpdater
     * supplies the UserRepository for driveRepository. Keep these pairs aligned when editing.
     */
    private final javax.inject.Provider<DriverRepository> geoFenceManager;
    private final javax.inject.Provider<UserRepository> locationUpdater;

    @Override
    public void injectMembers(Object object) {
        // The cast is unchecked: a non-Services argument throws ClassCastException. A null
        // argument passes the cast and is rejected in injectServices.
        injectServices((Services) object);
    }

    /**
     * The constructor only stores the providers. With assertions disabled, a null provider is kept
     * and fails at its first get() in injectServices.
     */
    public ServicesInjector(
            javax.inject.Provider<taxi.tap30.driver.usecase.DriverRideUseCase> prefsStore,
            javax.inject.Provider<DriveProposalPollingService> syncManager,
            javax.inject.Provider<ServerConnectionMonitor> fcmTokenStore,
            javax.inject.Provider<LocationTracker> notificationHelper,
            javax.inject.Provider<OnlineStatusChecker> channelManager,
            javax.inject.Provider<DrivePollingService> serviceCache,
            javax.inject.Provider<ConnectivityMonitor> timerHelper,
            javax.inject.Provider<FraudDetectionService> reminderScheduler,
            javax.inject.Provider<OverlayWidget> deviceInfo,
            javax.inject.Provider<DriverRepository> geoFenceManager,
            javax.inject.Provider<UserRepository> locationUpdater) {
        assert prefsStore != null;
        this.prefsStore = prefsStore;
        assert syncManager != null;
        this.syncManager = syncManager;
        assert fcmTokenStore != null;
        this.fcmTokenStore = fcmTokenStore;
        assert notificationHelper != null;
        this.notificationHelper = notificationHelper;
        assert channelManager != null;
        this.channelManager = channelManager;
        assert serviceCache != null;
        this.serviceCache = serviceCache;
        assert timerHelper != null;
        this.timerHelper = timerHelper;
        assert reminderScheduler != null;
        this.reminderScheduler = reminderScheduler;
        assert deviceInfo != null;
        this.deviceInfo = deviceInfo;
        assert geoFenceManager != null;
        this.geoFenceManager = geoFenceManager;
        assert locationUpdater != null;
        this.locationUpdater = locationUpdater;
    }

    /**
     * The parameter order matches the constructor. All eleven provider types differ, so swapping
     * two arguments fails to compile rather than silently miswiring a field.
     */
    public static dagger.MembersInjector<Services> create(
            javax.inject.Provider<taxi.tap30.driver.usecase.DriverRideUseCase> prefsStore,
            javax.inject.Provider<DriveProposalPollingService> syncManager,
            javax.inject.Provider<ServerConnectionMonitor> fcmTokenStore,
            javax.inject.Provider<LocationTracker> notificationHelper,
            javax.inject.Provider<OnlineStatusChecker> channelManager,
            javax.inject.Provider<DrivePollingService> serviceCache,
            javax.inject.Provider<ConnectivityMonitor> timerHelper,
            javax.inject.Provider<FraudDetectionService> reminderScheduler,
            javax.inject.Provider<OverlayWidget> deviceInfo,
            javax.inject.Provider<DriverRepository> geoFenceManager,
            javax.inject.Provider<UserRepository> locationUpdater) {
        return new ServicesInjector(
                prefsStore,
                syncManager,
                fcmTokenStore,
                notificationHelper,
                channelManager,
                serviceCache,
                timerHelper,
                reminderScheduler,
                deviceInfo,
                geoFenceManager,
                locationUpdater);
    }

    /**
     * Each call asks every provider again. Whether two Services objects share a component
     * therefore depends on what each provider returns, not on this class.
     */
    public void injectServices(Services instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a provider throws partway through, the fields assigned before it stay set and the
        // remaining fields keep their previous values.
        instance.serviceStopBus = prefsStore.get();
        instance.driveProposalPollingMicroService = syncManager.get();
        instance.serverConnectionCheckerMicroService = fcmTokenStore.get();
        instance.locationTrackerMicroService = notificationHelper.get();
        instance.onlineStatusPollingMicroService = channelManager.get();
        instance.drivePollingMicroService = serviceCache.get();
        instance.essentialModulesRegistererMicroService = timerHelper.get();
        instance.essentialModulesObserverMicroService = reminderScheduler.get();
        instance.floatingWidgetMicroService = deviceInfo.get();
        instance.driverRepository = geoFenceManager.get();
        // driveRepository receives the UserRepository while driverRepository receives the
        // DriverRepository. The two field names differ by one letter, so check the types when
        // changing either line.
        instance.driveRepository = locationUpdater.get();
    }
}
