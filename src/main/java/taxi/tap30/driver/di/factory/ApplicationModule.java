/*
 * Builds the driver app's object graph with plain constructors. Retrofit creates each remote API
 * interface, each repository wraps one API, and each use case pairs a UseCaseExecutor and
 * PostExecutionThread with the repository or data store it reads. The long-running services then
 * take those use cases plus Context, EventReporter and event subjects, so dependencies run one
 * way: API, then repository, then use case, then service. Each binding is chosen by return type,
 * not method name, so several methods hand out an implementation under a differently named
 * interface, such as a DriveRepository served as UserRepository. No method carries a scope
 * annotation, and each builds with new or retrofit.create, so every request gets a fresh object.
 * TrackingRepository, DriverRepository, ConfigRepository, the data stores and the
 * ObservableSubject buses come in as parameters and are not built in this module.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

import taxi.tap30.api.ConnectionCheckApi;
import taxi.tap30.api.DriveApi;
import taxi.tap30.api.RideApi;
import taxi.tap30.api.RideProposalApi;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.data.location.LocationRepository;
import taxi.tap30.driver.data.repository.ConnectionCheckRepositoryImpl;
import taxi.tap30.driver.data.repository.DriveRepository;
import taxi.tap30.driver.data.repository.FraudReportRepositoryImpl;
import taxi.tap30.driver.data.repository.RideProposalRepositoryImpl;
import taxi.tap30.driver.data.repository.RideRepositoryImpl;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.datastore.CountDataStore;
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent;
import taxi.tap30.driver.domain.event.InternetConnectionEvent;
import taxi.tap30.driver.domain.event.ServerConnectionEvent;
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase;
import taxi.tap30.driver.domain.g.drive.GetRidePollingFrequencyUseCase;
import taxi.tap30.driver.domain.location.SaveLocation;
import taxi.tap30.driver.domain.location.UpdateDriverLocation;
import taxi.tap30.driver.domain.driver.GetGpsStatus;
import taxi.tap30.driver.domain.driver.GetNetworkStatus;
import taxi.tap30.driver.domain.driver.GetOnlineStatus;
import taxi.tap30.driver.domain.profile.ProfileRepository;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.LogoutRepository;
import taxi.tap30.driver.domain.repository.PushTokenRepository;
import taxi.tap30.driver.domain.repository.TrackingRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;
import taxi.tap30.driver.events.Direction;
import taxi.tap30.driver.events.EssentialWorkingModuleEvent;
import taxi.tap30.driver.errors.EssentialModuleListener;
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver;
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver;
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver;
import taxi.tap30.driver.service.location.ConnectivityMonitor;
import taxi.tap30.driver.service.location.DrivePollingService;
import taxi.tap30.driver.service.location.DriveProposalPollingService;
import taxi.tap30.driver.service.location.FraudDetectionService;
import taxi.tap30.driver.service.location.LocationTracker;
import taxi.tap30.driver.service.location.OnlineStatusChecker;
import taxi.tap30.driver.service.location.OverlayWidget;
import taxi.tap30.driver.service.location.ServerConnectionMonitor;
import taxi.tap30.driver.service.driveupdate.DriveNotifier;
import taxi.tap30.driver.service.driveupdate.DriveUpdateListener;
import taxi.tap30.driver.service.driveupdate.DriveUpdateSaver;
import taxi.tap30.driver.service.driveupdate.MediaUpdater;
import taxi.tap30.driver.usecase.DriverProfileUseCase;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;
import taxi.tap30.driver.utils.RideProposalListener;
import taxi.tap30.driver.utils.RideProposalNotifier;

/**
 * Provides the APIs, repositories, use cases and background services of the driver app.
 */

@Module
public class ApplicationModule {

    // Connectivity Checking
    @Provides
    LogoutRepository provideConnectionCheckRepository(ConnectionCheckApi connectionCheckApi) {
        // Wraps the ConnectionCheckApi from the method below; this is the module's only
        // LogoutRepository binding, and provideSyncService passes it to ServerConnectionMonitor.
        return new ConnectionCheckRepositoryImpl(connectionCheckApi);
    }

    @Provides
    ConnectionCheckApi provideConnectionCheckApi(Retrofit retrofit) {
        // Retrofit.create returns a proxy that implements the annotated interface, so a new proxy
        // comes back on every call, but all proxies share the one Retrofit's base URL, HTTP client
        // and converters; the other API methods below work the same way.
        return retrofit.create(ConnectionCheckApi.class);
    }

    // Ride
    @Provides
    VehicleRepository provideRideRepository(RideApi rideApi) {
        // RideRepositoryImpl is served as VehicleRepository, and provideRideFlowUseCase is its
        // only consumer in this module.
        return new RideRepositoryImpl(rideApi);
    }

    @Provides
    RideApi provideRideApi(Retrofit retrofit) {
        return retrofit.create(RideApi.class);
    }

    // Tracking
    @Provides
    UpdateDriverLocation provideSessionUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                                               TrackingRepository trackingRepository) {
        // Consumed by provideLocationService; TrackingRepository is taken as a parameter here and
        // is not built in this module.
        return new UpdateDriverLocation(useCaseExecutor, postExecutionThread, trackingRepository);
    }

    @Provides
    GetRidePollingFrequencyUseCase provideRideStatusUseCase(UseCaseExecutor useCaseExecutor,
                                                            PostExecutionThread postExecutionThread,

                                                            CountDataStore countDataStore) {
        // Reads from CountDataStore rather than a repository; the result feeds DrivePollingService
        // through provideBackgroundService.
        return new GetRidePollingFrequencyUseCase(useCaseExecutor, postExecutionThread, countDataStore);
    }

    @Provides
    GetDriveIdUseCase provideDriveUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                                          UserRepository userRepository) {
        // Takes the UserRepository binding, which in this module is the DriveRepository built over
        // DriveApi by provideDriveRepository.
        return new GetDriveIdUseCase(useCaseExecutor, postExecutionThread, userRepository);
    }

    @Provides
    UserRepository provideDriveRepository(DriveApi driveApi) {
        // Five methods here take UserRepository: the drive id, drive proposal and fetch drive use
        // cases, DriveUpdateSaver inside the listener list, and DrivePollingService. Since the
        // method is unscoped, each of them gets its own DriveRepository over its own DriveApi
        // proxy.
        return new DriveRepository(driveApi);
    }

    @Provides
    DriveApi provideDriveApi(Retrofit retrofit) {
        return retrofit.create(DriveApi.class);
    }

    @Provides
    ProfileRepository provideLocationProvider() {
        // LocationRepository has a no-argument constructor and is served as ProfileRepository;
        // SaveLocation is its only consumer here.
        return new LocationRepository();
    }

    @Provides
    SaveLocation provideLocationUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                                        ProfileRepository profileRepository) {
        // The resulting SaveLocation goes only to LocationTracker in provideLocationService.
        return new SaveLocation(useCaseExecutor, postExecutionThread, profileRepository);
    }

    // Ride Proposal
    @Provides
    RideProposalApi provideRideProposalApi(Retrofit retrofit) {
        return retrofit.create(RideProposalApi.class);
    }

    @Provides
    CodeRepository provideRideProposalRepository(RideProposalApi rideProposalApi) {
        // RideProposalRepositoryImpl is served as CodeRepository and is consumed only by
        // DriveProposalUseCase in provideRideFlowUseCase.
        return new RideProposalRepositoryImpl(rideProposalApi);
    }

    @Provides
    GetOnlineStatus provideRideProposalUseCase(UseCaseExecutor useCaseExecutor,
                                               PostExecutionThread postExecutionThread,
                                               DriverRepository driverRepository) {
        // Builds GetOnlineStatus over the DriverRepository parameter; provideSessionService hands
        // it to OnlineStatusChecker.
        return new GetOnlineStatus(useCaseExecutor, postExecutionThread, driverRepository);
    }

    @Provides
    DriveProposalUseCase provideRideFlowUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                                                UserRepository userRepository,

                                                VehicleRepository vehicleRepository,
                                                CodeRepository codeRepository,
                                                DriverRepository driverRepository) {
        // Combines four repositories: UserRepository (DriveRepository over DriveApi),
        // VehicleRepository (RideRepositoryImpl over RideApi), CodeRepository
        // (RideProposalRepositoryImpl over RideProposalApi) and the DriverRepository parameter.
        // The argument positions must match the DriveProposalUseCase constructor.
        return new DriveProposalUseCase(useCaseExecutor, postExecutionThread, userRepository,
                vehicleRepository, codeRepository, driverRepository);
    }

    @Provides
    FetchDriveUseCase provideRideUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                                         UserRepository userRepository, ActiveDriveDataStore activeDriveDataStore) {
        // FetchDriveUseCase and GetActiveDriveUseCase below both take ActiveDriveDataStore, and
        // DrivePollingService receives both use cases.
        return new FetchDriveUseCase(useCaseExecutor, postExecutionThread, userRepository, activeDriveDataStore);
    }

    @Provides
    GetActiveDriveUseCase provideActiveDriveUseCase(UseCaseExecutor useCaseExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    ActiveDriveDataStore activeDriveDataStore) {
        return new GetActiveDriveUseCase(useCaseExecutor, postExecutionThread, activeDriveDataStore);
    }

    // Services
    @Provides
    LocationTracker provideLocationService(Context context, EventReporter eventReporter,
                                           TrackingRepository trackingRepository, SaveLocation saveLocation,
                                           UpdateDriverLocation updateDriverLocation) {
        // Requesting one tracker also builds a SaveLocation over a new LocationRepository and an
        // UpdateDriverLocation, through the tracking methods above.
        return new LocationTracker(context, eventReporter, trackingRepository, saveLocation, updateDriverLocation);
    }

    @Provides
    DriveProposalPollingService provideRideService(DriveProposalUseCase driveProposalUseCase,
                                                   RideProposalListener rideProposalListener,
                                                   EventReporter eventReporter) {
        // RideProposalListener is bound in provideContextUtils to a RideProposalNotifier, so this
        // service is wired to that notifier.
        return new DriveProposalPollingService(driveProposalUseCase, rideProposalListener, eventReporter);
    }

    @Provides
    OnlineStatusChecker provideSessionService(GetOnlineStatus getOnlineStatus, EventReporter eventReporter,
                                              TrackingRepository trackingRepository) {
        return new OnlineStatusChecker(getOnlineStatus, eventReporter, trackingRepository);
    }

    @Provides
    ArrayList<DriveUpdateListener> provideServiceList(ConfigRepository configRepository,
                                                      UserRepository userRepository) {
        // Arrays.asList returns a fixed-size list, so copying it into a new ArrayList makes the
        // injected list resizable. The listeners keep this order, DriveNotifier then MediaUpdater
        // then DriveUpdateSaver, and each call builds three new listeners.
        return new ArrayList<>(Arrays.asList(new DriveNotifier(), new MediaUpdater(configRepository),
                new DriveUpdateSaver(userRepository)));
    }

    @Provides
    DrivePollingService provideBackgroundService(GetRidePollingFrequencyUseCase ridePollingFrequencyUseCase,
                                                 GetDriveIdUseCase driveIdUseCase,
                                                 GetActiveDriveUseCase activeDriveUseCase,
                                                 FetchDriveUseCase fetchDriveUseCase,
                                                 ThreadSwitchedQueryUseCase threadSwitchedQueryUseCase,
                                                 Context context,
                                                 EventReporter eventReporter,
                                                 ArrayList<DriveUpdateListener> updateListenerArrayList,
                                                 UserRepository userRepository) {
        // The constructor takes the listener list before EventReporter, while this method's
        // parameters put EventReporter first. Keep this reordering in step if either signature
        // changes.
        return new DrivePollingService(ridePollingFrequencyUseCase, driveIdUseCase, activeDriveUseCase,
                fetchDriveUseCase,
                threadSwitchedQueryUseCase, context, updateListenerArrayList, eventReporter, userRepository);
    }

    @Provides
    ServerConnectionMonitor provideSyncService(LogoutRepository configRepository,
                                               ObservableSubject<ServerConnectionEvent> serverConnectionSubject) {
        // The parameter named configRepository is the LogoutRepository that
        // provideConnectionCheckRepository builds over ConnectionCheckApi.
        return new ServerConnectionMonitor(configRepository, serverConnectionSubject);
    }

    @Provides
    ConnectivityMonitor provideReceiverService(Context context, GpsStatusChangeReceiver gpsStatusChangeReceiver,
                                               InternetStatusChangeReceiver internetStatusChangeReceiver,
                                               NotificationOnClickBroadcastReceiver notificationOnClickBroadcastReceiver,
                                               GetGpsStatus getGpsStatus, GetNetworkStatus getNetworkStatus,
                                               ObservableSubject<GpsModuleStatusChangeEvent> gpsModuleEventBus,
                                               ObservableSubject<InternetConnectionEvent> internetConnectionEventBus,
                                               ObservableSubject<ServerConnectionEvent> serverConnectionEventBus,
                                               UseCaseExecutor useCaseExecutor, EssentialModuleListener essentialModuleListener,
                                               Handler handler) {
        // Arguments pass through in declaration order. ConnectivityMonitor takes the
        // ServerConnectionEvent subject type that ServerConnectionMonitor also receives, alongside
        // the GPS and internet subjects, a UseCaseExecutor and a Handler.
        return new ConnectivityMonitor(context, gpsStatusChangeReceiver, internetStatusChangeReceiver,
                notificationOnClickBroadcastReceiver, getGpsStatus, getNetworkStatus,
                gpsModuleEventBus, internetConnectionEventBus, serverConnectionEventBus, useCaseExecutor,
                essentialModuleListener, handler);
    }

    @Provides
    PushTokenRepository providePushTokenRepository() {
        // FraudReportRepositoryImpl takes no dependencies. FraudDetectionService sees it only
        // through PushTokenRepository.
        return new FraudReportRepositoryImpl();
    }

    @Provides
    FraudDetectionService provideEventService(ObservableSubject<EssentialWorkingModuleEvent> onlineStatusEventBus,
                                              Context context, PushTokenRepository pushTokenRepository) {
        // The EssentialWorkingModuleEvent subject arrives under the parameter name
        // onlineStatusEventBus; the repository is whatever PushTokenRepository the graph supplies.
        return new FraudDetectionService(onlineStatusEventBus, context, pushTokenRepository);
    }

    @Provides
    OverlayWidget provideNotificationService(ObservableSubject<Direction> directionSubject, Context context) {
        // OverlayWidget takes the Direction subject and the Context; neither is built in this
        // module.
        return new OverlayWidget(directionSubject, context);
    }

    @Provides
    RideProposalListener provideContextUtils(Context context, DriverProfileUseCase driverProfileUseCase) {
        // RideProposalNotifier is served as RideProposalListener, and DriveProposalPollingService
        // is its consumer in this module.
        return new RideProposalNotifier(context, driverProfileUseCase);
    }
}
