/*
 * Builds application-wide objects from the Application given to the constructor: Android system
 * services, Rx schedulers, empty data stores, de-duplicating behavior-subject event streams,
 * broadcast receivers, schedulers and repositories. Many providers take the outputs of others as
 * parameters, so the graph wires them together. For example, provideLocationManager feeds both
 * provideGpsStatus and provideGpsStatusReceiver, and provideSearchStream supplies the
 * GpsModuleStatusChangeEvent stream that the receiver is built with. Most providers construct a
 * new object on every call, so any sharing of one store, stream or use case between consumers
 * comes from how the graph scopes these bindings.
 */
package taxi.tap30.driver.di.factory;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import io.reactivex.Observable;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;

import taxi.tap30.api.DriverApi;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.analytics.FabricEventReporter;
import taxi.tap30.driver.usecase.DriverProfileUseCase;
import taxi.tap30.driver.usecase.DriverRideUseCase;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;
import taxi.tap30.driver.data.a.AccountDataSource;
import taxi.tap30.driver.data.version.VersionMigrator;
import taxi.tap30.driver.data.repository.DriverLocationRepositoryImpl;
import taxi.tap30.driver.data.repository.DriverPreferencesImpl;
import taxi.tap30.driver.data.repository.DriverRepositoryImpl;
import taxi.tap30.driver.data.repository.RideAlertPlayer;
import taxi.tap30.driver.component.api.AppComponent;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore;
import taxi.tap30.driver.domain.datastore.CountDataStore;
import taxi.tap30.driver.domain.datastore.DriveDataStore;
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore;
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore;
import taxi.tap30.driver.domain.datastore.EntityListDataStore;
import taxi.tap30.driver.domain.datastore.HeatmapDataStore;
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore;
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore;
import taxi.tap30.driver.domain.datastore.ProfileDataStore;
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore;
import taxi.tap30.driver.domain.datastore.RideDataStore;
import taxi.tap30.driver.domain.datastore.TokenDataStore;
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent;
import taxi.tap30.driver.domain.event.InternetConnectionEvent;
import taxi.tap30.driver.domain.event.ServerConnectionEvent;
import taxi.tap30.driver.domain.util.Tickable;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.TrackingRepository;
import taxi.tap30.driver.domain.repository.SessionRepository;
import taxi.tap30.driver.domain.repository.SettingsRepository;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.BooleanSaver;
import taxi.tap30.driver.domain.status.BusyStatusSaver;
import taxi.tap30.driver.domain.status.IdleStatusSaver;
import taxi.tap30.driver.domain.status.OfflineStatusSaver;
import taxi.tap30.driver.domain.status.PendingStatusSaver;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.subject.ProfileSubject;
import taxi.tap30.driver.domain.subject.RateSubject;
import taxi.tap30.driver.domain.subject.StatusSubject;
import taxi.tap30.driver.domain.driver.GetGpsStatus;
import taxi.tap30.driver.domain.driver.GetNetworkStatus;
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery;
import taxi.tap30.driver.events.Direction;
import taxi.tap30.driver.events.EssentialWorkingModuleEvent;
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver;
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver;
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver;
import taxi.tap30.driver.scheduler.AllServicesSchedulerImp;
import taxi.tap30.driver.scheduler.DriveProposalPollingSchedulerImp;
import taxi.tap30.driver.scheduler.FloatingWidgetShowCaseSchedulerImp;
import taxi.tap30.driver.scheduler.LocationTrackerSchedulerImp;
import taxi.tap30.driver.scheduler.OnlineStatusPollingSchedulerImp;
import taxi.tap30.driver.scheduler.ServerConnectionCheckSchedulerImp;
import taxi.tap30.driver.errors.EssentialModuleListener;
import taxi.tap30.driver.errors.EssentialModulesTracker;
import taxi.tap30.sdk.arch.core.ComponentScopes;

public class DriverModule {
    /**
     * Returns the application-level Context, which lives as long as the process rather than any
     * single screen, so objects built from it do not keep an Activity alive.
     */
    Context getAppContext() {
        return this.application.getApplicationContext();
    }

    Application getApplication() {
        return this.application;
    }

    private final TrustManager[] trustManagers = new TrustManager[]{
            new X509TrustManager() {
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }

                public void checkClientTrusted(X509Certificate[] certs,
                                               String authType) throws CertificateException {
                    throw new CertificateException("Client certificate is not trusted");
                }

                public void checkServerTrusted(X509Certificate[] certs,
                                               String authType) throws CertificateException {
                    throw new CertificateException("Server certificate is not trusted");
                }
            }
    };
    /**
     * Set once in the constructor and never reassigned. Both getApplication and getAppContext read
     * it.
     */
    private final Application application;

    public DriverModule(Application application) {
        this.application = application;
    }

    ComponentScopes provideComponentScopes(AppComponent appComponent) {
        return new ComponentScopes(appComponent);
    }

    /**
     * The constructor takes the subscribe executor first, the observe executor second and the
     * LocationManager last. The executors come from provideIoScheduler and provideMainScheduler.
     */
    GetGpsStatus provideGpsStatus(
            UseCaseExecutor subscribeScheduler,
            PostExecutionThread observeScheduler,
            LocationManager manager) {
        return new GetGpsStatus(subscribeScheduler, observeScheduler, manager);
    }

    /**
     * Same shape as provideGpsStatus, but with the ConnectivityManager from
     * provideConnectivityManager in place of the LocationManager.
     */
    GetNetworkStatus provideNetworkStatus(
            UseCaseExecutor subscribeScheduler,
            PostExecutionThread observeScheduler,
            ConnectivityManager manager) {
        return new GetNetworkStatus(subscribeScheduler, observeScheduler, manager);
    }

    /**
     * A method reference can only implement an interface with a single abstract method, so
     * PostExecutionThread has one. Each call of that method returns RxAndroid's main-thread
     * scheduler, where use-case results are observed.
     */
    PostExecutionThread provideMainScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers::mainThread;
    }

    /**
     * Same pattern for subscription. Work runs on Rx's io scheduler, a cached thread pool meant
     * for blocking work.
     */
    UseCaseExecutor provideIoScheduler() {
        return io.reactivex.schedulers.Schedulers::io;
    }

    /**
     * Each data store provider returns a fresh, empty store and takes no arguments. Readers and
     * writers see the same data only if the graph hands them one shared instance.
     */
    HeatmapDataStore provideHeatmapDataStore() {
        return new HeatmapDataStore();
    }

    ReferralCodeDataStore provideReferralCodeDataStore() {
        return new ReferralCodeDataStore();
    }

    RideDataStore provideRideDataStore() {
        return new RideDataStore();
    }

    ProfileDataStore provideProfileDataStore() {
        return new ProfileDataStore();
    }

    ActiveDriveDataStore provideActiveDriveDataStore() {
        return new ActiveDriveDataStore();
    }

    /**
     * Parameter order differs from the constructor's. The observe scheduler is taken first here
     * but passed second, so each executor still reaches the slot the constructor expects.
     */
    SupportPhoneNumberQuery provideSupportPhoneNumber(
            PostExecutionThread observeScheduler,
            UseCaseExecutor subscribeScheduler,
            ReferralCodeDataStore referralCodeDataStore) {
        return new SupportPhoneNumberQuery(subscribeScheduler, observeScheduler,
                referralCodeDataStore);
    }

    OnlineStatusDataStore provideOnlineStatusDataStore() {
        return new OnlineStatusDataStore();
    }

    DriverLocationDataStore provideDriverLocationDataStore() {
        return new DriverLocationDataStore();
    }

    BackgroundCheckAlertDataStore provideBackgroundCheckAlertDataStore() {
        return new BackgroundCheckAlertDataStore();
    }

    /**
     * Exposes the platform AccountManager through the app's AccountManager2 interface by wrapping
     * it in AccountDataSource.
     */
    public AccountManager2 provideAccountManagerImpl(AccountManager accountManager) {
        return new AccountDataSource(accountManager);
    }

    public AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    EntityListDataStore provideEntityListDataStore() {
        return new EntityListDataStore();
    }

    CountDataStore provideCountDataStore() {
        return new CountDataStore();
    }

    /**
     * Needs only the two schedulers, which are reordered to subscribe then observe, as in
     * provideSupportPhoneNumber.
     */
    public ThreadSwitchedQueryUseCase provideThreadSwitchedQueryUseCase(
            PostExecutionThread observeScheduler,
            UseCaseExecutor subscribeScheduler) {
        return new ThreadSwitchedQueryUseCase(subscribeScheduler, observeScheduler);
    }


    /**
     * Behavior subject for GPS status events. Because getObservable is overridden with
     * distinctUntilChanged, a subscriber receives a value only when it differs, by equals, from
     * the one before it. Example: pushes of ON, ON, OFF reach subscribers as ON, OFF.
     */
    ObservableSubject<GpsModuleStatusChangeEvent> provideSearchStream() {
        ObservableSubject.DefaultBehaviorSubject<GpsModuleStatusChangeEvent> observableSubject =
                new ObservableSubject.DefaultBehaviorSubject<GpsModuleStatusChangeEvent>() {
                    @Override
                    public Observable<GpsModuleStatusChangeEvent> getObservable() {
                        return super.getObservable().distinctUntilChanged();
                    }
                };
        return observableSubject;
    }

    /**
     * The same de-duplicating behavior subject, here for EssentialWorkingModuleEvent.
     * provideEssentialModuleListener receives it as driverStream.
     */
    ObservableSubject<EssentialWorkingModuleEvent> provideDriverStream() {
        return new ObservableSubject.DefaultBehaviorSubject<EssentialWorkingModuleEvent>() {
            @Override
            public Observable<EssentialWorkingModuleEvent> getObservable() {
                return super.getObservable().distinctUntilChanged();
            }
        };
    }

    /**
     * De-duplicating stream of ServerConnectionEvent values, built the same way as the GPS stream.
     */
    ObservableSubject<ServerConnectionEvent> provideStatusStream() {
        return new ObservableSubject.DefaultBehaviorSubject<ServerConnectionEvent>() {
            @Override
            public Observable<ServerConnectionEvent> getObservable() {
                return super.getObservable().distinctUntilChanged();
            }
        };
    }

    RateSubject provideClock() {
        return new RateSubject();
    }

    /**
     * De-duplicating InternetConnectionEvent stream. provideInternetStatusReceiver takes it as its
     * constructor argument.
     */
    ObservableSubject<InternetConnectionEvent> provideTripStream() {
        ObservableSubject.DefaultBehaviorSubject<InternetConnectionEvent> observableSubject =
                new ObservableSubject.DefaultBehaviorSubject<InternetConnectionEvent>() {
                    @Override
                    public Observable<InternetConnectionEvent> getObservable() {
                        return super.getObservable().distinctUntilChanged();
                    }
                };

        return observableSubject;
    }

    /**
     * The five providers from here on each wrap a scheduler implementation around the Context and
     * a DriverRideUseCase. The declared return type decides which interface the result is injected
     * as: PendingStatusSaver resolves to LocationTrackerSchedulerImp, IdleStatusSaver to
     * ServerConnectionCheckSchedulerImp, and so on.
     */
    PendingStatusSaver provideConnectionMonitor(Context context, DriverRideUseCase useCase) {
        return new LocationTrackerSchedulerImp(context, useCase);
    }

    IdleStatusSaver provideInternetMonitor(Context context, DriverRideUseCase useCase) {
        return new ServerConnectionCheckSchedulerImp(context, useCase);
    }

    ActiveStatusSaver provideGpsMonitor(Context context, DriverRideUseCase useCase) {
        return new DriveProposalPollingSchedulerImp(context, useCase);
    }

    OfflineStatusSaver provideNetworkMonitor(Context context, DriverRideUseCase useCase) {
        return new FloatingWidgetShowCaseSchedulerImp(context, useCase);
    }

    BusyStatusSaver provideSystemMonitor(Context context, DriverRideUseCase useCase) {
        return new OnlineStatusPollingSchedulerImp(context, useCase);
    }

    /**
     * Built with no arguments. The schedulers above and AllServicesSchedulerImp share one
     * DriverRideUseCase only if this binding is scoped.
     */
    DriverRideUseCase provideRideProposalCache() {
        return new DriverRideUseCase();
    }

    /**
     * getSystemService returns Object, hence the cast. The platform returns null when the service
     * is not available.
     */
    LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    DriverProfileUseCase provideSettings() {
        return new DriverProfileUseCase();
    }

    InboxInfoDataStore provideInboxInfoDataStore() {
        return new InboxInfoDataStore();
    }

    Vibrator provideVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Joins the android.resource scheme, the package name and a numeric raw resource id into a
     * URI, then asks RingtoneManager for a Ringtone that plays it. RingtoneManager.getRingtone
     * returns null when no Ringtone can be created for the URI.
     */
    Ringtone provideRingtone(Context context) {
        return RingtoneManager.getRingtone(context,
                Uri.parse(
                        new StringBuilder()
                                .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                                .append("://")
                                .append(context.getPackageName())
                                .append("/")
                                // raw resource id of the ringtone sound
                                .append(2131623944)
                                .toString()));
    }

    ProfileSubject provideProfileSubject() {
        return new ProfileSubject();
    }

    TokenDataStore provideTokenDataStore() {
        return new TokenDataStore();
    }

    DriveDataStore provideDriveDataStore() {
        return new DriveDataStore();
    }

    DriverInfoDataStore provideDriverInfoDataStore() {
        return new DriverInfoDataStore();
    }

    EventReporter provideRingtoneCache() {
        return new FabricEventReporter();
    }

    StatusSubject provideStatusSubject() {
        return new StatusSubject();
    }

    /**
     * Retrofit generates a DriverApi implementation from the interface's annotations. The injected
     * Retrofit instance decides the base URL and the HTTP client used.
     */
    DriverApi provideDriverApi(Retrofit retrofit) {
        return  retrofit.create(DriverApi.class);
    }



    /**
     * Location repository built from the generated DriverApi together with the SessionRepository.
     */
    TrackingRepository provideDriverRepository(DriverApi driverApi,SessionRepository sessionManager) {
        return new DriverLocationRepositoryImpl(driverApi,sessionManager);
    }

    ObservableSubject<Direction> provideDriverStreamCache() {
        return new ObservableSubject.DefaultBehaviorSubject<Direction>() {
            @Override
            public Observable<Direction> getObservable() {
                return super.getObservable().distinctUntilChanged();
            }
        };
    }

    /**
     * Starts a new HandlerThread and returns a Handler bound to its Looper, so work posted to the
     * Handler runs off the main thread. start() must come first, because getLooper() returns null
     * for a thread that was never started. Each call starts another thread that keeps running
     * until its looper is quit.
     */
    Handler provideBackgroundHandler() {
        HandlerThread activeReceiverThread = new HandlerThread("BACKGROUND_RECEIVER_THREAD");
        activeReceiverThread.start();
        return new Handler(activeReceiverThread.getLooper());
    }

    /**
     * The receiver gets the LocationManager to read GPS state and the GpsModuleStatusChangeEvent
     * stream from provideSearchStream.
     */
    GpsStatusChangeReceiver provideGpsStatusReceiver(
            LocationManager locationManager,
            ObservableSubject<GpsModuleStatusChangeEvent> searchStream) {
        return new GpsStatusChangeReceiver(locationManager, searchStream);
    }

    NotificationOnClickBroadcastReceiver provideNotificationReceiver() {
        return new NotificationOnClickBroadcastReceiver();
    }

    InternetStatusChangeReceiver provideInternetStatusReceiver(ObservableSubject<InternetConnectionEvent> tripStream) {
        return new InternetStatusChangeReceiver(tripStream);
    }

    /**
     * EssentialModulesTracker is exposed as EssentialModuleListener over the
     * EssentialWorkingModuleEvent stream from provideDriverStream.
     */
    EssentialModuleListener provideEssentialModuleListener(ObservableSubject<EssentialWorkingModuleEvent> driverStream) {
        return new EssentialModulesTracker(driverStream);
    }

    SettingsRepository provideDriverSource() {
        return new DriverPreferencesImpl();
    }

    /**
     * Returns a new MediaPlayer in its idle state, which provideAlarmPlayer hands to
     * RideAlertPlayer.
     */
    MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

    /**
     * RideAlertPlayer, exposed as ConfigRepository, combines the Vibrator, the Ringtone from
     * provideRingtone, the SettingsRepository from provideDriverSource, the MediaPlayer and the
     * Context.
     */
    ConfigRepository provideAlarmPlayer(
            Vibrator vibrator,
            Ringtone ringtone,
            SettingsRepository alarmManager,
            MediaPlayer mediaPlayer,
            Context context) {
        return new RideAlertPlayer(vibrator, ringtone, alarmManager, mediaPlayer, context);
    }

    /**
     * VersionMigrator is exposed as Tickable. It is built on the AccountManager2 from
     * provideAccountManagerImpl.
     */
    Tickable provideAccountRepository(AccountManager2 accountManager) {
        return new VersionMigrator(accountManager);
    }

    /**
     * This status repository is backed by DriverApi alone, unlike provideDriverRepository, which
     * also needs the SessionRepository.
     */
    DriverRepository provideDriverStatusRepository(DriverApi driverApi) {
        return new DriverRepositoryImpl(driverApi);
    }

    /**
     * Unlike the five status-saver providers above, this one needs only the DriverRideUseCase and
     * no Context.
     */
    BooleanSaver provideAllServicesScheduler(DriverRideUseCase useCase) {
        return new AllServicesSchedulerImp(useCase);
    }

}
