/*
 * Builds the driver app's dependency graph. A static Builder gathers the modules, and the private
 * constructor runs initialize once. initialize turns each module factory into a Provider field,
 * and most are wrapped in DoubleCheck so that the first object made is reused for as long as the
 * component lives. Non-static nested classes build the child graphs: services, push messaging,
 * location receiver, root activity, and below it login, sign-up, verification and the nested
 * logged-in screens. Each child is made through a fresh builder, fills its own providers, and
 * reads its parents' providers through enclosing references such as DaggerAppComponent.this.
 * Application-wide objects such as Retrofit, the executors and the event channels are therefore
 * shared, while child-level objects are cached once per child instance.
 */
package taxi.tap30.driver.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Vibrator;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import taxi.tap30.api.AppUpdateApi;
import taxi.tap30.api.CongestionApi;
import taxi.tap30.api.ConnectionCheckApi;
import taxi.tap30.api.CreditApi;
import taxi.tap30.api.DriveApi;
import taxi.tap30.api.DriverApi;
import taxi.tap30.api.HeatmapApi;
import taxi.tap30.api.InitialApi;
import taxi.tap30.api.MessageApi;
import taxi.tap30.api.PaymentApi;
import taxi.tap30.api.RegistrationApi;
import taxi.tap30.api.RideApi;
import taxi.tap30.api.RideProposalApi;
import taxi.tap30.api.TicketApi;
import taxi.tap30.driver.DriverApplication;
import taxi.tap30.driver.RootActivity;
import taxi.tap30.driver.di.component.module.*;
import taxi.tap30.driver.presenter.RideProposalPresenter;
import taxi.tap30.driver.presenter.RideProposalPresenter_Factory;
import taxi.tap30.driver.presenter.RideReportPresenter;
import taxi.tap30.driver.presenter.RootPresenter;
import taxi.tap30.driver.presenter.RootPresenter_Factory;
import taxi.tap30.driver.presenter.SignUpPresenter;
import taxi.tap30.driver.presenter.SignUpPresenter_Factory;
import taxi.tap30.driver.presenter.TicketTreeDetailsPresenter_Factory;
import taxi.tap30.driver.presenter.VerificationCodePresenter;
import taxi.tap30.driver.presenter.VerificationCodePresenter_Factory;
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver;
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver;
import taxi.tap30.driver.receiver.LocationChangedReceiver;
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver;
import taxi.tap30.driver.service.PushMessagingService;
import taxi.tap30.driver.service.Services;
import taxi.tap30.driver.ui.controller.AdditionalInfoController;
import taxi.tap30.driver.ui.controller.BankAccountController;
import taxi.tap30.driver.ui.controller.CancelDriveController;
import taxi.tap30.driver.ui.controller.CreditController;
import taxi.tap30.driver.ui.controller.DailyRevenueController;
import taxi.tap30.driver.ui.controller.DetailedMessageController;
import taxi.tap30.driver.ui.controller.DriveReceiptController;
import taxi.tap30.driver.ui.controller.DriveReportController;
import taxi.tap30.driver.ui.controller.EndOfTripController;
import taxi.tap30.driver.ui.controller.HomeController;
import taxi.tap30.driver.ui.controller.InRideController;
import taxi.tap30.driver.ui.controller.InboxController;
import taxi.tap30.driver.ui.controller.LoggedInController;
import taxi.tap30.driver.ui.controller.LoginController;
import taxi.tap30.driver.ui.controller.MessagesController;
import taxi.tap30.driver.ui.controller.MonthlyRevenueController;
import taxi.tap30.driver.ui.controller.NpsController;
import taxi.tap30.driver.ui.controller.PassengerWaitingDialogController;
import taxi.tap30.driver.ui.controller.PreRideController;
import taxi.tap30.driver.ui.controller.ProfileController;
import taxi.tap30.driver.ui.controller.ProfileInfoController;
import taxi.tap30.driver.ui.controller.RatingController;
import taxi.tap30.driver.ui.controller.RatingDialogController;
import taxi.tap30.driver.ui.controller.ReferralController;
import taxi.tap30.driver.ui.controller.RevenueController;
import taxi.tap30.driver.ui.controller.RideAcceptanceFailureController;
import taxi.tap30.driver.ui.controller.RideGuidanceController;
import taxi.tap30.driver.ui.controller.RideHistoryController;
import taxi.tap30.driver.ui.controller.RideHistoryDetailsController;
import taxi.tap30.driver.ui.controller.RideProposalController;
import taxi.tap30.driver.ui.controller.RideReportController;
import taxi.tap30.driver.ui.controller.RoutingController;
import taxi.tap30.driver.ui.controller.SettingController;
import taxi.tap30.driver.ui.controller.SignUpController;
import taxi.tap30.driver.ui.controller.SplashController;
import taxi.tap30.driver.ui.controller.StatusToggleController;
import taxi.tap30.driver.ui.controller.SupportController;
import taxi.tap30.driver.ui.controller.TicketController;
import taxi.tap30.driver.ui.controller.TicketTreeController;
import taxi.tap30.driver.ui.controller.TicketTreeDetailsController;
import taxi.tap30.driver.ui.controller.TransactionsController;
import taxi.tap30.driver.ui.controller.VerificationCodeController;
import taxi.tap30.driver.ui.controller.VerificationCodeController_MembersInjector;
import taxi.tap30.driver.ui.controller.WeeklyRevenueController;

/** Dagger component that wires the application's dependency graph and its subcomponents. */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Cached OkHttp client that NetworkModule builds from the application Context; the Retrofit
     * provider is the only reader in this class, so every API interface made here goes through
     * this one client.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Gson from ApiModule; its only use in this class is as an input of retrofitProvider, so
     * changing serialization settings affects every API built from Retrofit.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Error handler built from the account store, clock and device identity and then passed into
     * Retrofit; it therefore has to be assigned after those three providers and before
     * retrofitProvider.
     */
    private Provider<taxi.tap30.driver.data.api.ApiErrorHandler> apiErrorHandlerProvider;
    /**
     * The one cached Retrofit of the graph. Every ...Api provider in this class and in all child
     * components reads it through this field, as does baseUrlProvider, so a single client,
     * converter and error handler serve all endpoints.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * DriverApi made from Retrofit by AppModule; both driverRepositoryProvider and
     * driverInfoRepositoryProvider take this provider, so they share the one cached API object.
     */
    private Provider<DriverApi> driverApiProvider;
    /**
     * Repository from ConfigModule that takes no inputs; read by the driver repository, by device
     * registration in the root activity graph and by the home presenter, all of which get the same
     * cached instance.
     */
    private Provider<taxi.tap30.driver.domain.repository.DeviceRepository> deviceRepositoryProvider;
    /**
     * Repository combining DriverApi and the device repository; location sending, driver status
     * handling, LocationChangedReceiver injection, and the in-ride and home presenters all read
     * this one cached object.
     */
    private Provider<taxi.tap30.driver.domain.repository.DriverRepository> driverRepositoryProvider;
    /**
     * Profile store passed to splash InitializeApp and to GetProfile in the profile graph; both
     * receive the same cached instance.
     */
    private Provider<taxi.tap30.driver.domain.datastore.DriverProfileDataStore> driverProfileDataStoreProvider;
    /**
     * Repository built from DriverApi alone. Among the most shared providers here, it feeds driver
     * settings, messages, referral, revenue, NPS score, bank account, profile info, navigation
     * app, logout and ride-proposal handling.
     */
    private Provider<taxi.tap30.driver.domain.repository.DriverInfoRepository> driverInfoRepositoryProvider;
    /**
     * Preferences store shared by splash initialization, the two congestion-setting use cases and
     * the profile presenter; all of them hold the same cached instance.
     */
    private Provider<taxi.tap30.driver.domain.datastore.PreferencesDataStore> preferencesDataStoreProvider;
    /**
     * Permission manager with no inputs. The permission, GPS, internet, battery, location, overlay
     * and app status checkers all take it, and it is also injected straight into Services.
     */
    private Provider<taxi.tap30.driver.platform.PermissionManager> permissionManagerProvider;
    /**
     * Checker wrapping the permission manager; in this class it is read only by the Logout use
     * case in the profile graph.
     */
    private Provider<taxi.tap30.driver.domain.status.PermissionStatusChecker> permissionStatusCheckerProvider;
    /**
     * Base URL that NetworkModule derives from the Retrofit provider; read by the ride history
     * mapper and presenter, so it must be assigned after retrofitProvider.
     */
    private Provider<HttpUrl> baseUrlProvider;
    /**
     * Alert settings with no inputs; the alert repository, ride proposal presenter and setting
     * presenter share this cached instance.
     */
    private Provider<taxi.tap30.driver.domain.repository.AlertSettingsRepository> alertSettingsRepositoryProvider;
    /**
     * Support data store passed to splash InitializeApp and to GetSupportInfo.
     */
    private Provider<taxi.tap30.driver.domain.datastore.SupportDataStore> supportDataStoreProvider;
    /**
     * Unscoped provider: each get() runs the module factory again rather than returning a first
     * cached result. The in-ride, support and ticket-tree-details presenters each read it.
     */
    private Provider<taxi.tap30.driver.domain.interactor.support.GetSupportInfo> getSupportInfoProvider;
    /**
     * Category store passed to splash initialization and to GetSupportCategories on the support
     * screen.
     */
    private Provider<taxi.tap30.driver.domain.datastore.SupportCategoryDataStore> supportCategoryDataStoreProvider;
    /**
     * Ride store shared by stored-ride lookups, ongoing-drive lookups, in-ride status updates, the
     * ride proposal presenter and splash initialization, in both the services and logged-in
     * graphs.
     */
    private Provider<taxi.tap30.driver.domain.datastore.RideDataStore> rideDataStoreProvider;
    /**
     * GPS checker built from Context and the permission manager; consulted by the end-of-trip,
     * rating, rating dialog and ride proposal presenters and by the ChangeDriverStatus and
     * CheckDriverReadiness use cases.
     */
    private Provider<taxi.tap30.driver.domain.status.GpsStatusChecker> gpsStatusCheckerProvider;
    /**
     * Timer built from the post-execution thread and thread executor; one cached instance is
     * shared by the drive manager and the in-ride, passenger waiting, cancel drive and rating
     * dialog presenters.
     */
    private Provider<taxi.tap30.driver.platform.DriveTimer> driveTimerProvider;
    /**
     * App configuration store, passed to splash initialization and to GetAppConfig in the pre-ride
     * graph.
     */
    private Provider<taxi.tap30.driver.domain.datastore.AppConfigDataStore> appConfigDataStoreProvider;
    /**
     * City store whose only consumer in this class is splash InitializeApp.
     */
    private Provider<taxi.tap30.driver.domain.datastore.CityDataStore> cityDataStoreProvider;
    /**
     * Drive store read by GetActiveDrive in the services graph and by splash InitializeApp.
     */
    private Provider<taxi.tap30.driver.domain.datastore.DriveDataStore> driveDataStoreProvider;
    /**
     * Inbox store passed to splash initialization, to GetInboxMessages and directly to the inbox
     * presenter.
     */
    private Provider<taxi.tap30.driver.domain.datastore.InboxDataStore> inboxDataStoreProvider;
    /**
     * Banner store whose only consumer in this class is splash InitializeApp.
     */
    private Provider<taxi.tap30.driver.domain.datastore.BannerDataStore> bannerDataStoreProvider;
    /**
     * Tutorial store passed to splash initialization and to GetTutorialState on the pre-ride
     * screen.
     */
    private Provider<taxi.tap30.driver.domain.datastore.TutorialDataStore> tutorialDataStoreProvider;
    /**
     * Announcement store passed to splash initialization and to GetAnnouncement on the home
     * screen.
     */
    private Provider<taxi.tap30.driver.domain.datastore.AnnouncementDataStore> announcementDataStoreProvider;
    /**
     * Navigator from ConfigModule's auth factory, kept in its own DoubleCheck apart from
     * navigatorProvider even though both are typed Navigator; it is injected into the login and
     * splash controllers.
     */
    private Provider<taxi.tap30.driver.core.navigation.Navigator> authNavigatorProvider;
    /**
     * Internet checker built from Context and the permission manager; read by ChangeDriverStatus
     * and CheckDriverReadiness.
     */
    private Provider<taxi.tap30.driver.domain.status.InternetStatusChecker> internetStatusCheckerProvider;
    /**
     * Battery checker built from Context and the permission manager; read by ChangeDriverStatus
     * and CheckDriverReadiness.
     */
    private Provider<taxi.tap30.driver.domain.status.BatteryStatusChecker> batteryStatusCheckerProvider;
    /**
     * Location permission checker; CheckDriverReadiness on the status toggle screen is its only
     * reader here.
     */
    private Provider<taxi.tap30.driver.domain.status.LocationPermissionChecker> locationPermissionCheckerProvider;
    /**
     * Overlay permission checker read by ChangeDriverStatus and CheckDriverReadiness.
     */
    private Provider<taxi.tap30.driver.domain.status.OverlayPermissionChecker> overlayPermissionCheckerProvider;
    /**
     * Date formatter shared by the messages and inbox presenters.
     */
    private Provider<taxi.tap30.driver.domain.common.DateFormatter> dateFormatterProvider;
    /**
     * Revenue store read by GetRevenue and GetRevenueReport in the revenue graph.
     */
    private Provider<taxi.tap30.driver.domain.datastore.RevenueDataStore> revenueDataStoreProvider;
    /**
     * Ride report store read by GetRideReport in the logged-in graph.
     */
    private Provider<taxi.tap30.driver.domain.datastore.RideReportDataStore> rideReportDataStoreProvider;
    /**
     * Vibrator built from the application Context; one of the inputs of alertRepositoryProvider.
     */
    private Provider<Vibrator> vibratorProvider;
    /**
     * Ringtone built from the application Context; another input of the alert repository.
     */
    private Provider<Ringtone> ringtoneProvider;
    /**
     * MediaPlayer from AppModule with no inputs; because of DoubleCheck, the alert repository
     * receives one cached player.
     */
    private Provider<MediaPlayer> mediaPlayerProvider;
    /**
     * Alert repository combining vibrator, ringtone, alert settings, media player and Context; the
     * play/stop sound and start/stop vibration use cases and the drive event handlers all act on
     * this one instance.
     */
    private Provider<taxi.tap30.driver.domain.repository.AlertRepository> alertRepositoryProvider;
    /**
     * Channel for GPS status events. The GPS receiver, the receiver manager and the in-ride
     * presenter hold this one cached channel object between them.
     */
    private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.domain.event.GpsStatusEvent>> gpsStatusEventChannelProvider;
    /**
     * Channel for connection events, shared by the connection check manager, the receiver manager
     * and the in-ride presenter.
     */
    private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.domain.event.ConnectionEvent>> connectionEventChannelProvider;
    /**
     * LocationManager built from Context; read by CheckGpsStatus and by the GPS status receiver.
     */
    private Provider<LocationManager> locationManagerProvider;
    /**
     * Use case built from the thread executor, post-execution thread and LocationManager; read by
     * the receiver manager and the in-ride presenter.
     */
    private Provider<taxi.tap30.driver.domain.interactor.driver.CheckGpsStatus> checkGpsStatusProvider;
    /**
     * GPS receiver built from LocationManager and the GPS event channel; a single cached receiver
     * is handed to the receiver manager.
     */
    private Provider<GpsStatusChangeReceiver> gpsStatusChangeReceiverProvider;
    /**
     * Channel for internet status events, shared by the internet receiver and the receiver
     * manager.
     */
    private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.domain.event.InternetStatusEvent>> internetStatusEventChannelProvider;
    /**
     * Internet receiver that takes the internet status channel; one cached instance goes to the
     * receiver manager.
     */
    private Provider<InternetStatusChangeReceiver> internetStatusChangeReceiverProvider;
    /**
     * Receiver for notification clicks with no inputs; handed to the receiver manager.
     */
    private Provider<NotificationOnClickBroadcastReceiver> notificationOnClickBroadcastReceiverProvider;
    /**
     * ConnectivityManager built from Context, the input of CheckNetworkStatus.
     */
    private Provider<ConnectivityManager> connectivityManagerProvider;
    /**
     * Use case built from the executors and ConnectivityManager; read by the receiver manager.
     */
    private Provider<taxi.tap30.driver.domain.interactor.driver.CheckNetworkStatus> checkNetworkStatusProvider;
    /**
     * Popup manager built from the navigation event channel; passed to the receiver manager.
     */
    private Provider<taxi.tap30.driver.popup.PopupManager> popupManagerProvider;
    /**
     * Handler from AppModule; the receiver manager is its only reader here.
     */
    private Provider<Handler> handlerProvider;
    /**
     * Provider that returns this component itself; it is set first in initialize because
     * injectorProvider captures it.
     */
    private Provider<AppComponent> appComponentProvider;
    /**
     * Injector built by AppModule around this component and exposed through injector().
     */
    private Provider<taxi.tap30.sdk.arch.di.Injector> injectorProvider;
    /**
     * Application from AppModule, the input of the application initializer.
     */
    private Provider<Application> applicationProvider;
    /**
     * Initializer built from the Application; one of the members injected into DriverApplication.
     */
    private Provider<taxi.tap30.driver.config.ApplicationInitializer> applicationInitializerProvider;
    /**
     * Logger initializer with no inputs; injected into DriverApplication.
     */
    private Provider<taxi.tap30.driver.config.LoggerInitializer> loggerInitializerProvider;
    /**
     * Lifecycle event channel shared by DriverApplication injection and the services lifecycle
     * manager, so both hold the same object.
     */
    private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.event.LifecycleEvent>> lifecycleEventChannelProvider;
    /**
     * Font initializer with no inputs; injected into DriverApplication.
     */
    private Provider<taxi.tap30.driver.config.FontInitializer> fontInitializerProvider;
    /**
     * Injector that fills DriverApplication's fields from the four providers given to it in
     * initialize.
     */
    private MembersInjector<DriverApplication> driverApplicationMembersInjector;
    /**
     * Unscoped factory that yields a new root activity builder on each call.
     */
    private Provider<RootActivityComponent.Builder> rootActivityComponentBuilderProvider;
    /**
     * Unscoped factory that yields a new AuxiliaryComponentBuilder on each call.
     */
    private Provider<AuxiliaryComponent.Builder> auxiliaryComponentBuilderProvider;
    /**
     * Unscoped factory that yields a new location receiver builder on each call.
     */
    private Provider<LocationReceiverComponent.Builder> locationReceiverComponentBuilderProvider;
    /**
     * Unscoped factory that yields a new services builder on each call.
     */
    private Provider<ServicesComponent.Builder> servicesComponentBuilderProvider;
    /**
     * Unscoped factory that yields a new push service builder on each call.
     */
    private Provider<PushServiceComponent.Builder> pushServiceComponentBuilderProvider;
    /**
     * Cached background executor passed to use cases throughout this class and every child graph.
     */
    private Provider<taxi.tap30.arch.executor.ThreadExecutor> threadExecutorProvider;
    /**
     * Cached post-execution thread paired with threadExecutorProvider in most use case factories;
     * the argument order differs between factories and follows each create signature.
     */
    private Provider<taxi.tap30.arch.executor.PostExecutionThread> postExecutionThreadProvider;
    /**
     * Application Context from AppModule, the earliest input of many providers below, which is why
     * it is assigned before them.
     */
    private Provider<Context> contextProvider;
    /**
     * AccountManager built from Context; the account store's only input.
     */
    private Provider<AccountManager> accountManagerProvider;
    /**
     * Account store backed by AccountManager; read by the API error handler, the session manager,
     * the login check, device registration and the registration repository.
     */
    private Provider<taxi.tap30.driver.domain.account.AccountStore> accountStoreProvider;
    /**
     * Session manager built from the account store; injected into the root presenter.
     */
    private Provider<taxi.tap30.driver.domain.session.SessionManager> sessionManagerProvider;
    /**
     * Device identity with no inputs; read by the API error handler and the logged-in presenter.
     */
    private Provider<taxi.tap30.driver.domain.common.DeviceIdentity> deviceIdentityProvider;
    /**
     * Notification helper shared by the ride notifiers of the push and services graphs and by the
     * logged-in controller.
     */
    private Provider<taxi.tap30.driver.platform.NotificationHelper> notificationHelperProvider;
    /**
     * Analytics tracker, one cached instance injected into services, controllers and managers
     * across the whole graph.
     */
    private Provider<taxi.tap30.driver.analytics.tracking.AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Clock read by the API error handler and by the logged-in controller and the in-ride and home
     * presenters.
     */
    private Provider<taxi.tap30.driver.domain.common.Clock> clockProvider;
    /**
     * Channel for navigation events, shared by the popup manager, the foreground notification
     * manager and the logged-in controller.
     */
    private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.event.NavigationEvent>> navigationEventChannelProvider;
    /**
     * Navigator from ConfigModule, injected into the logged-in controller; kept apart from
     * authNavigatorProvider.
     */
    private Provider<taxi.tap30.driver.core.navigation.Navigator> navigatorProvider;

    /**
     * Private so that the graph is only made through Builder.build, which has already filled every
     * module but AppModule. The assert runs only when Java assertions are enabled; with them off,
     * a null builder would fail inside initialize instead.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point of the graph; the returned Builder must be given appModule before build
     * succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider once, in dependency order. A factory's create call receives the
     * current value of each field passed to it, so a provider passed before its own field was
     * assigned would be captured as null. For example, injectorProvider needs
     * appComponentProvider, and retrofitProvider needs the client, Gson and error handler
     * providers that come before it.
     */
    private void initialize(Builder builder) {
        // InstanceFactory returns this same component on every get(), so AppModule can build the
        // Injector around the finished component.
        appComponentProvider = InstanceFactory.<AppComponent>create(this);
        // DoubleCheck, used for most providers here, runs the wrapped factory on the first get()
        // and returns that same result on every later call.
        injectorProvider = DoubleCheck.provider(AppModule_ProvideInjectorFactory.create(builder.appModule, appComponentProvider));
        // Application comes from the AppModule passed to the builder; the initializer on the next
        // line depends on it.
        applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        // Uses applicationProvider from the line above; moving this line earlier would capture a
        // null provider.
        applicationInitializerProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideApplicationInitializerFactory.create(builder.configModule, applicationProvider));
        // Logger initializer needs only ConfigModule.
        loggerInitializerProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideLoggerInitializerFactory.create(builder.configModule));
        // Lifecycle channel assigned here so both the application injector below and the services
        // lifecycle manager can read it.
        lifecycleEventChannelProvider = DoubleCheck.provider(AppModule_ProvideLifecycleEventChannelFactory.create(builder.appModule));
        // Font initializer needs only ConfigModule.
        fontInitializerProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideFontInitializerFactory.create(builder.configModule));
        // Keeps the four providers rather than their values; the initializers and channel are made
        // only when inject(DriverApplication) runs this injector and the DoubleChecks resolve.
        driverApplicationMembersInjector = taxi.tap30.driver.DriverApplication_MembersInjector.create(applicationInitializerProvider, loggerInitializerProvider, lifecycleEventChannelProvider, fontInitializerProvider);
        // Anonymous Factory without caching: each get() yields a fresh
        // RootActivityComponentBuilder, so every built root activity component has its own module
        // and its own cached presenters.
        rootActivityComponentBuilderProvider = new Factory<RootActivityComponent.Builder>() {
            @Override
            public RootActivityComponent.Builder get() {
                return new RootActivityComponentBuilder();
            }
        };
        // Each get() yields a new AuxiliaryComponentBuilder; that builder class declares no
        // members of its own.
        auxiliaryComponentBuilderProvider = new Factory<AuxiliaryComponent.Builder>() {
            @Override
            public AuxiliaryComponent.Builder get() {
                return new AuxiliaryComponentBuilder();
            }
        };
        // Each get() yields a new LocationReceiverComponentBuilder, whose build always makes a new
        // component.
        locationReceiverComponentBuilderProvider = new Factory<LocationReceiverComponent.Builder>() {
            @Override
            public LocationReceiverComponent.Builder get() {
                return new LocationReceiverComponentBuilder();
            }
        };
        // Each get() yields a new ServicesComponentBuilder, so every ServicesComponentImpl built
        // from it caches its own managers and repositories.
        servicesComponentBuilderProvider = new Factory<ServicesComponent.Builder>() {
            @Override
            public ServicesComponent.Builder get() {
                return new ServicesComponentBuilder();
            }
        };
        // Each get() yields a new PushServiceComponentBuilder, and each component built from it
        // caches its own APIs and repositories.
        pushServiceComponentBuilderProvider = new Factory<PushServiceComponent.Builder>() {
            @Override
            public PushServiceComponent.Builder get() {
                return new PushServiceComponentBuilder();
            }
        };
        // Background executor passed to most use cases; it is assigned before any use case
        // provider that takes it.
        threadExecutorProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create(builder.appModule));
        // Post-execution thread, assigned together with the executor above because the two are
        // nearly always passed as a pair.
        postExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create(builder.appModule));
        // Context has to come before the account manager, network client, status checkers and
        // system services that all take it.
        contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        // Needs contextProvider from the line above.
        accountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(builder.appModule, contextProvider));
        // Needs the AccountManager provider assigned just before it.
        accountStoreProvider = DoubleCheck.provider(AppModule_ProvideAccountStoreFactory.create(builder.appModule, accountManagerProvider));
        sessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(builder.appModule, accountStoreProvider));
        // Device identity takes only AppModule; it must precede the API error handler.
        deviceIdentityProvider = DoubleCheck.provider(AppModule_ProvideDeviceIdentityFactory.create(builder.appModule));
        // Notification helper with no inputs; the ride notifiers in the child graphs read it
        // later.
        notificationHelperProvider = DoubleCheck.provider(AppModule_ProvideNotificationHelperFactory.create(builder.appModule));
        // Analytics tracker with no inputs, assigned early because child graphs and managers read
        // it.
        analyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(builder.appModule));
        // Clock must precede the API error handler, which takes it.
        clockProvider = DoubleCheck.provider(AppModule_ProvideClockFactory.create(builder.appModule));
        navigationEventChannelProvider = DoubleCheck.provider(AppModule_ProvideNavigationEventChannelFactory.create(builder.appModule));
        // Navigator from ConfigModule, read later by the logged-in controller injector.
        navigatorProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideNavigatorFactory.create(builder.configModule));
        // OkHttp client needs only Context; it must be set before retrofitProvider.
        okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, contextProvider));
        // Gson has no inputs and must be set before retrofitProvider.
        gsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
        // Error handler built from the account store, clock and device identity, all assigned
        // above.
        apiErrorHandlerProvider = DoubleCheck.provider(ApiModule_ProvideApiErrorHandlerFactory.create(builder.apiModule, accountStoreProvider, clockProvider, deviceIdentityProvider));
        // Combines the client, Gson and error handler set on the three lines above; each API
        // provider below and in child graphs depends on this field.
        retrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, okHttpClientProvider, gsonProvider, apiErrorHandlerProvider));
        // DriverApi from Retrofit, assigned before the two repositories that take it.
        driverApiProvider = DoubleCheck.provider(AppModule_ProvideDriverApiFactory.create(builder.appModule, retrofitProvider));
        // Device repository from ConfigModule, needed by the driver repository on the next line.
        deviceRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideDeviceRepositoryFactory.create(builder.configModule));
        // Driver repository joins DriverApi and the device repository from the two lines above.
        driverRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDriverRepositoryFactory.create(builder.appModule, driverApiProvider, deviceRepositoryProvider));
        // Profile store with no inputs.
        driverProfileDataStoreProvider = DoubleCheck.provider(AppModule_ProvideDriverProfileDataStoreFactory.create(builder.appModule));
        // Driver info repository reads only DriverApi.
        driverInfoRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDriverInfoRepositoryFactory.create(builder.appModule, driverApiProvider));
        // Preferences store with no inputs.
        preferencesDataStoreProvider = DoubleCheck.provider(AppModule_ProvidePreferencesDataStoreFactory.create(builder.appModule));
        // Permission manager has to precede the status checkers assigned below it.
        permissionManagerProvider = DoubleCheck.provider(AppModule_ProvidePermissionManagerFactory.create(builder.appModule));
        // Permission status checker reads the permission manager from the line above.
        permissionStatusCheckerProvider = DoubleCheck.provider(AppModule_ProvidePermissionStatusCheckerFactory.create(builder.appModule, permissionManagerProvider));
        baseUrlProvider = DoubleCheck.provider(NetworkModule_ProvideBaseUrlFactory.create(builder.networkModule, retrofitProvider));
        alertSettingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAlertSettingsRepositoryFactory.create(builder.appModule));
        // Support store must precede GetSupportInfo on the next line.
        supportDataStoreProvider = DoubleCheck.provider(AppModule_ProvideSupportDataStoreFactory.create(builder.appModule));
        // Unlike its neighbours this provider is not wrapped in DoubleCheck, so every get() calls
        // the factory again. Its arguments put the post-execution thread before the thread
        // executor, following this factory's create signature.
        getSupportInfoProvider = AppModule_ProvideGetSupportInfoFactory.create(builder.appModule, postExecutionThreadProvider, threadExecutorProvider, supportDataStoreProvider);
        // Category store with no inputs.
        supportCategoryDataStoreProvider = DoubleCheck.provider(AppModule_ProvideSupportCategoryDataStoreFactory.create(builder.appModule));
        // Ride store with no inputs, read by several child use cases.
        rideDataStoreProvider = DoubleCheck.provider(AppModule_ProvideRideDataStoreFactory.create(builder.appModule));
        // GPS checker pairs Context with the permission manager.
        gpsStatusCheckerProvider = DoubleCheck.provider(AppModule_ProvideGpsStatusCheckerFactory.create(builder.appModule, contextProvider, permissionManagerProvider));
        // Drive timer takes the post-execution thread first and the executor second.
        driveTimerProvider = DoubleCheck.provider(AppModule_ProvideDriveTimerFactory.create(builder.appModule, postExecutionThreadProvider, threadExecutorProvider));
        // App config store with no inputs.
        appConfigDataStoreProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDataStoreFactory.create(builder.appModule));
        // City store with no inputs.
        cityDataStoreProvider = DoubleCheck.provider(AppModule_ProvideCityDataStoreFactory.create(builder.appModule));
        // Drive store with no inputs.
        driveDataStoreProvider = DoubleCheck.provider(AppModule_ProvideDriveDataStoreFactory.create(builder.appModule));
        // Inbox store with no inputs.
        inboxDataStoreProvider = DoubleCheck.provider(AppModule_ProvideInboxDataStoreFactory.create(builder.appModule));
        // Banner store with no inputs.
        bannerDataStoreProvider = DoubleCheck.provider(AppModule_ProvideBannerDataStoreFactory.create(builder.appModule));
        // Tutorial store with no inputs.
        tutorialDataStoreProvider = DoubleCheck.provider(AppModule_ProvideTutorialDataStoreFactory.create(builder.appModule));
        // Announcement store with no inputs.
        announcementDataStoreProvider = DoubleCheck.provider(AppModule_ProvideAnnouncementDataStoreFactory.create(builder.appModule));
        // Auth navigator from ConfigModule, kept in its own cache apart from navigatorProvider.
        authNavigatorProvider = DoubleCheck.provider(taxi.tap30.driver.config.ConfigModule_ProvideAuthNavigatorFactory.create(builder.configModule));
        // Each of the four checkers from here on pairs Context with the shared permission manager.
        internetStatusCheckerProvider = DoubleCheck.provider(AppModule_ProvideInternetStatusCheckerFactory.create(builder.appModule, contextProvider, permissionManagerProvider));
        // Battery checker, same inputs as the internet checker above.
        batteryStatusCheckerProvider = DoubleCheck.provider(AppModule_ProvideBatteryStatusCheckerFactory.create(builder.appModule, contextProvider, permissionManagerProvider));
        // Location permission checker, same inputs.
        locationPermissionCheckerProvider = DoubleCheck.provider(AppModule_ProvideLocationPermissionCheckerFactory.create(builder.appModule, contextProvider, permissionManagerProvider));
        // Overlay permission checker, same inputs.
        overlayPermissionCheckerProvider = DoubleCheck.provider(AppModule_ProvideOverlayPermissionCheckerFactory.create(builder.appModule, contextProvider, permissionManagerProvider));
        // Date formatter with no inputs.
        dateFormatterProvider = DoubleCheck.provider(AppModule_ProvideDateFormatterFactory.create(builder.appModule));
        // Revenue store with no inputs.
        revenueDataStoreProvider = DoubleCheck.provider(AppModule_ProvideRevenueDataStoreFactory.create(builder.appModule));
        // Ride report store with no inputs.
        rideReportDataStoreProvider = DoubleCheck.provider(AppModule_ProvideRideReportDataStoreFactory.create(builder.appModule));
        // Vibrator needs Context; it must precede the alert repository.
        vibratorProvider = DoubleCheck.provider(AppModule_ProvideVibratorFactory.create(builder.appModule, contextProvider));
        // Ringtone needs Context; it must precede the alert repository.
        ringtoneProvider = DoubleCheck.provider(AppModule_ProvideRingtoneFactory.create(builder.appModule, contextProvider));
        // MediaPlayer has no inputs; it must precede the alert repository.
        mediaPlayerProvider = DoubleCheck.provider(AppModule_ProvideMediaPlayerFactory.create(builder.appModule));
        alertRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAlertRepositoryFactory.create(builder.appModule, vibratorProvider, ringtoneProvider, alertSettingsRepositoryProvider, mediaPlayerProvider, contextProvider));
        gpsStatusEventChannelProvider = DoubleCheck.provider(AppModule_ProvideGpsStatusEventChannelFactory.create(builder.appModule));
        // Connection event channel, read later by the services managers and the in-ride presenter.
        connectionEventChannelProvider = DoubleCheck.provider(AppModule_ProvideConnectionEventChannelFactory.create(builder.appModule));
        // LocationManager from Context, needed by the two providers that follow.
        locationManagerProvider = DoubleCheck.provider(AppModule_ProvideLocationManagerFactory.create(builder.appModule, contextProvider));
        // CheckGpsStatus takes the executor, the post-execution thread and the LocationManager
        // from the line above.
        checkGpsStatusProvider = DoubleCheck.provider(AppModule_ProvideCheckGpsStatusFactory.create(builder.appModule, threadExecutorProvider, postExecutionThreadProvider, locationManagerProvider));
        // GPS receiver needs the LocationManager and the GPS channel, both assigned on earlier
        // lines.
        gpsStatusChangeReceiverProvider = DoubleCheck.provider(AppModule_ProvideGpsStatusChangeReceiverFactory.create(builder.appModule, locationManagerProvider, gpsStatusEventChannelProvider));
        // Internet channel must precede the internet receiver on the next line.
        internetStatusEventChannelProvider = DoubleCheck.provider(AppModule_ProvideInternetStatusEventChannelFactory.create(builder.appModule));
        // Internet receiver reads the internet channel just assigned.
        internetStatusChangeReceiverProvider = DoubleCheck.provider(AppModule_ProvideInternetStatusChangeReceiverFactory.create(builder.appModule, internetStatusEventChannelProvider));
        // Notification click receiver has no inputs.
        notificationOnClickBroadcastReceiverProvider = DoubleCheck.provider(AppModule_ProvideNotificationOnClickBroadcastReceiverFactory.create(builder.appModule));
        // ConnectivityManager from Context, needed by CheckNetworkStatus next.
        connectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(builder.appModule, contextProvider));
        // CheckNetworkStatus takes the executor pair and the ConnectivityManager above.
        checkNetworkStatusProvider = DoubleCheck.provider(AppModule_ProvideCheckNetworkStatusFactory.create(builder.appModule, threadExecutorProvider, postExecutionThreadProvider, connectivityManagerProvider));
        popupManagerProvider = DoubleCheck.provider(AppModule_ProvidePopupManagerFactory.create(builder.appModule, navigationEventChannelProvider));
        // Handler with no inputs; the services receiver manager reads it.
        handlerProvider = DoubleCheck.provider(AppModule_ProvideHandlerFactory.create(builder.appModule));
    }

    /**
     * Returns the cached Injector; the first call builds it from this component through AppModule.
     */
    @Override
    public taxi.tap30.sdk.arch.di.Injector injector() {
        return injectorProvider.get();
    }

    /**
     * Fills DriverApplication's members from the application initializer, logger initializer,
     * lifecycle channel and font initializer providers; any not yet cached are created during this
     * call.
     */
    @Override
    public void inject(DriverApplication application) {
        driverApplicationMembersInjector.injectMembers(application);
    }

    /**
     * Returns a new builder on every call; a RootActivityModule may be set before build, otherwise
     * a default one is used.
     */
    @Override
    public RootActivityComponent.Builder rootActivityComponentBuilder() {
        return rootActivityComponentBuilderProvider.get();
    }

    /**
     * New builder on each call; the component it builds only injects LocationChangedReceiver.
     */
    @Override
    public LocationReceiverComponent.Builder locationReceiverComponentBuilder() {
        return locationReceiverComponentBuilderProvider.get();
    }

    /**
     * New builder on each call; each ServicesComponentImpl it builds has its own cached managers.
     */
    @Override
    public ServicesComponent.Builder servicesComponentBuilder() {
        return servicesComponentBuilderProvider.get();
    }

    /**
     * New builder on each call; each PushServiceComponentImpl it builds has its own cached
     * repositories.
     */
    @Override
    public PushServiceComponent.Builder pushServiceComponentBuilder() {
        return pushServiceComponentBuilderProvider.get();
    }

    /**
     * Child graph for PushMessagingService. It makes drive, ride and ride-proposal APIs and
     * repositories from the parent's Retrofit and joins them into HandleRideProposal and a
     * RideNotifier. These DoubleChecks belong to this child, so what they cache is kept apart from
     * the same-typed providers in ServicesComponentImpl and LoggedInComponentImpl.
     */
    private final class PushServiceComponentImpl implements PushServiceComponent {
        /**
         * Drive API made from the parent's Retrofit by PushServiceModule.
         */
        private Provider<DriveApi> driveApiProvider;
        /**
         * Drive repository wrapping the API above; one of the three repositories that
         * HandleRideProposal needs.
         */
        private Provider<taxi.tap30.driver.domain.repository.DriveRepository> driveRepositoryProvider;
        private Provider<RideApi> rideApiProvider;
        /**
         * Ride repository wrapping this child's RideApi.
         */
        private Provider<taxi.tap30.driver.domain.repository.RideRepository> rideRepositoryProvider;
        private Provider<RideProposalApi> rideProposalApiProvider;
        /**
         * Ride-proposal repository wrapping this child's RideProposalApi.
         */
        private Provider<taxi.tap30.driver.domain.repository.RideProposalRepository> rideProposalRepositoryProvider;
        /**
         * Use case built from the executors, the three repositories here and the parent's driver
         * info repository.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.HandleRideProposal> handleRideProposalProvider;
        /**
         * Notifier built from the parent's Context and notification helper.
         */
        private Provider<taxi.tap30.driver.utils.RideNotifier> rideNotifierProvider;
        /**
         * Injects the analytics tracker, ride proposal handler, notifier and thread executor into
         * the service.
         */
        private MembersInjector<PushMessagingService> pushMessagingServiceMembersInjector;

        /**
         * Assertion only active when assertions are enabled; the builder always passes itself, so
         * the check normally holds.
         */
        private PushServiceComponentImpl(PushServiceComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Order is APIs, then repositories, then use case, notifier and injector;
         * HandleRideProposal needs all three repositories, so it is assigned after them.
         */
        private void initialize(PushServiceComponentBuilder builder) {
            driveApiProvider = DoubleCheck.provider(PushServiceModule_ProvideDriveApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            driveRepositoryProvider = DoubleCheck.provider(PushServiceModule_ProvideDriveRepositoryFactory.create(builder.module, driveApiProvider));
            rideApiProvider = DoubleCheck.provider(PushServiceModule_ProvideRideApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            rideRepositoryProvider = DoubleCheck.provider(PushServiceModule_ProvideRideRepositoryFactory.create(builder.module, rideApiProvider));
            rideProposalApiProvider = DoubleCheck.provider(PushServiceModule_ProvideRideProposalApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            rideProposalRepositoryProvider = DoubleCheck.provider(PushServiceModule_ProvideRideProposalRepositoryFactory.create(builder.module, rideProposalApiProvider));
            // Takes three repositories from this child and the driver info repository from the
            // parent through DaggerAppComponent.this.
            handleRideProposalProvider = DoubleCheck.provider(PushServiceModule_ProvideHandleRideProposalFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, driveRepositoryProvider, rideRepositoryProvider, rideProposalRepositoryProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
            // Notifier reads Context and the notification helper from the application graph.
            rideNotifierProvider = DoubleCheck.provider(PushServiceModule_ProvideRideNotifierFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.notificationHelperProvider));
            // Assigned last because it takes the handler and notifier providers created just
            // above.
            pushMessagingServiceMembersInjector = taxi.tap30.driver.service.PushMessagingService_MembersInjector.create(DaggerAppComponent.this.analyticsTrackerProvider, handleRideProposalProvider, rideNotifierProvider, DaggerAppComponent.this.threadExecutorProvider);
        }

        /**
         * Fills a PushMessagingService's fields from this child's cached providers; the first call
         * creates the objects, and later calls on other service instances reuse them.
         */
        @Override
        public void inject(PushMessagingService service) {
            pushMessagingServiceMembersInjector.injectMembers(service);
        }
    }

    /**
     * Builder without setters: build default-constructs PushServiceModule when the field is still
     * null, then makes a new component.
     */
    private final class PushServiceComponentBuilder implements PushServiceComponent.Builder {
        /**
         * Stays null until build fills it.
         */
        private PushServiceModule module;

        @Override
        public PushServiceComponent build() {
            // First build fills the module; this builder is used once per get() of the parent
            // factory, so the null branch is the normal path.
            if (module == null) {
                module = new PushServiceModule();
            }
            // Passes itself so initialize can read module.
            return new PushServiceComponentImpl(this);
        }
    }

    /**
     * Child graph for the Services host. It builds the ride proposal, connection check, location
     * update, driver status, drive, receiver, foreground notification and lifecycle managers, and
     * injects them into Services together with the parent's permission manager, driver info
     * repository and this child's drive repository.
     */
    private final class ServicesComponentImpl implements ServicesComponent {
        /**
         * Manager that takes the application-level receivers, status checks, event channels,
         * executor, popup manager and handler.
         */
        private Provider<taxi.tap30.driver.service.manager.ReceiverManager> receiverManagerProvider;
        /**
         * Service state store with no inputs, read by the foreground notification manager.
         */
        private Provider<taxi.tap30.driver.domain.repository.ServiceStateRepository> serviceStateRepositoryProvider;
        /**
         * Manager built from the navigation channel, Context and service state repository.
         */
        private Provider<taxi.tap30.driver.service.manager.ForegroundNotificationManager> foregroundNotificationManagerProvider;
        /**
         * Manager built from the application lifecycle channel and Context.
         */
        private Provider<taxi.tap30.driver.service.manager.LifecycleManager> lifecycleManagerProvider;
        /**
         * Injects the manager set and shared repositories into a Services instance.
         */
        private MembersInjector<Services> servicesMembersInjector;
        /**
         * Drive API made from the parent's Retrofit for this child.
         */
        private Provider<DriveApi> driveApiProvider;
        /**
         * Drive repository of this child, read by FetchDrive, GetOngoingDrive, the drive event
         * handlers, the drive manager and the Services injector.
         */
        private Provider<taxi.tap30.driver.domain.repository.DriveRepository> driveRepositoryProvider;
        private Provider<RideApi> rideApiProvider;
        private Provider<taxi.tap30.driver.domain.repository.RideRepository> rideRepositoryProvider;
        private Provider<RideProposalApi> rideProposalApiProvider;
        private Provider<taxi.tap30.driver.domain.repository.RideProposalRepository> rideProposalRepositoryProvider;
        /**
         * Same kind of use case as in the push graph, but cached separately in this child.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.HandleRideProposal> handleRideProposalProvider;
        private Provider<taxi.tap30.driver.utils.RideNotifier> rideNotifierProvider;
        /**
         * Manager joining proposal handling, the notifier and analytics.
         */
        private Provider<taxi.tap30.driver.service.manager.RideProposalManager> rideProposalManagerProvider;
        /**
         * Connection check API made from the parent's Retrofit.
         */
        private Provider<ConnectionCheckApi> connectionCheckApiProvider;
        private Provider<taxi.tap30.driver.domain.repository.ConnectionCheckRepository> connectionCheckRepositoryProvider;
        /**
         * Manager that takes the connection check repository and the application connection
         * channel.
         */
        private Provider<taxi.tap30.driver.service.manager.ConnectionCheckManager> connectionCheckManagerProvider;
        /**
         * Location source with no inputs, separate from the logged-in graph's LocationSource.
         */
        private Provider<taxi.tap30.driver.domain.location.LocationSource> locationSourceProvider;
        /**
         * GetCurrentLocation built from the executors and the location source above.
         */
        private Provider<taxi.tap30.driver.domain.interactor.location.GetCurrentLocation> getCurrentLocationProvider;
        /**
         * SendLocation built from the executors and the parent's driver repository.
         */
        private Provider<taxi.tap30.driver.domain.interactor.location.SendLocation> sendLocationProvider;
        /**
         * Manager joining Context, analytics, driver repository and the two location use cases.
         */
        private Provider<taxi.tap30.driver.service.manager.LocationUpdateManager> locationUpdateManagerProvider;
        /**
         * GetDriverStatus reads the parent's driver info repository.
         */
        private Provider<taxi.tap30.driver.domain.interactor.driver.GetDriverStatus> getDriverStatusProvider;
        /**
         * Manager joining GetDriverStatus, analytics and the driver repository.
         */
        private Provider<taxi.tap30.driver.service.manager.DriverStatusManager> driverStatusManagerProvider;
        /**
         * GetActiveDrive reads the application drive data store.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.GetActiveDrive> getActiveDriveProvider;
        /**
         * FetchDrive reads this child's drive repository.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.FetchDrive> fetchDriveProvider;
        /**
         * GetStoredRide reads the application ride data store.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.GetStoredRide> getStoredRideProvider;
        /**
         * GetOngoingDrive reads this child's drive repository and the ride data store.
         */
        private Provider<taxi.tap30.driver.domain.interactor.ride.GetOngoingDrive> getOngoingDriveProvider;
        /**
         * List of handlers built from the alert repository and drive repository, handed whole to
         * the drive manager.
         */
        private Provider<ArrayList<taxi.tap30.driver.service.manager.handler.DriveEventHandler>> driveEventHandlersProvider;
        /**
         * Manager that takes the four drive use cases, the drive timer, Context, analytics, the
         * handler list and the drive repository.
         */
        private Provider<taxi.tap30.driver.service.manager.DriveManager> driveManagerProvider;

        /**
         * The assert holds whenever the builder passes itself.
         */
        private ServicesComponentImpl(ServicesComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Field declarations and assignments are in different orders; only assignment order
         * matters. It runs APIs, repositories, use cases, managers, and finally the injector that
         * needs every manager.
         */
        private void initialize(ServicesComponentBuilder builder) {
            // Drive API first, because the repository and several use cases below depend on it.
            driveApiProvider = DoubleCheck.provider(ServicesModule_ProvideDriveApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            // Drive repository of this child, built from the line above.
            driveRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideDriveRepositoryFactory.create(builder.module, driveApiProvider));
            // Ride API from the parent's Retrofit.
            rideApiProvider = DoubleCheck.provider(ServicesModule_ProvideRideApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            // Ride repository of this child.
            rideRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideRideRepositoryFactory.create(builder.module, rideApiProvider));
            // Ride-proposal API from the parent's Retrofit.
            rideProposalApiProvider = DoubleCheck.provider(ServicesModule_ProvideRideProposalApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            // Ride-proposal repository of this child.
            rideProposalRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideRideProposalRepositoryFactory.create(builder.module, rideProposalApiProvider));
            // Needs the three repositories just assigned plus the parent's driver info repository.
            handleRideProposalProvider = DoubleCheck.provider(ServicesModule_ProvideHandleRideProposalFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, driveRepositoryProvider, rideRepositoryProvider, rideProposalRepositoryProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
            // Notifier built from the parent's Context and notification helper.
            rideNotifierProvider = DoubleCheck.provider(ServicesModule_ProvideRideNotifierFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.notificationHelperProvider));
            // Manager assigned after its handler and notifier inputs exist.
            rideProposalManagerProvider = DoubleCheck.provider(ServicesModule_ProvideRideProposalManagerFactory.create(builder.module, handleRideProposalProvider, rideNotifierProvider, DaggerAppComponent.this.analyticsTrackerProvider));
            // Connection API from Retrofit, needed by the repository on the next line.
            connectionCheckApiProvider = DoubleCheck.provider(ServicesModule_ProvideConnectionCheckApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            // Connection repository wrapping the API above.
            connectionCheckRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideConnectionCheckRepositoryFactory.create(builder.module, connectionCheckApiProvider));
            // Manager assigned after its repository; it shares the application connection channel
            // with the in-ride presenter.
            connectionCheckManagerProvider = DoubleCheck.provider(ServicesModule_ProvideConnectionCheckManagerFactory.create(builder.module, connectionCheckRepositoryProvider, DaggerAppComponent.this.connectionEventChannelProvider));
            // Location source with no inputs, needed by GetCurrentLocation.
            locationSourceProvider = DoubleCheck.provider(ServicesModule_ProvideLocationSourceFactory.create(builder.module));
            // GetCurrentLocation uses the location source from the line above.
            getCurrentLocationProvider = DoubleCheck.provider(ServicesModule_ProvideGetCurrentLocationFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, locationSourceProvider));
            // SendLocation reads the application driver repository.
            sendLocationProvider = DoubleCheck.provider(ServicesModule_ProvideSendLocationFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverRepositoryProvider));
            // Manager assigned after both location use cases it takes.
            locationUpdateManagerProvider = DoubleCheck.provider(ServicesModule_ProvideLocationUpdateManagerFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.driverRepositoryProvider, getCurrentLocationProvider, sendLocationProvider));
            // GetDriverStatus reads the application driver info repository.
            getDriverStatusProvider = DoubleCheck.provider(ServicesModule_ProvideGetDriverStatusFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
            // Manager assigned after GetDriverStatus.
            driverStatusManagerProvider = DoubleCheck.provider(ServicesModule_ProvideDriverStatusManagerFactory.create(builder.module, getDriverStatusProvider, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.driverRepositoryProvider));
            // GetActiveDrive reads the application drive data store.
            getActiveDriveProvider = DoubleCheck.provider(ServicesModule_ProvideGetActiveDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driveDataStoreProvider));
            // FetchDrive reads this child's drive repository.
            fetchDriveProvider = DoubleCheck.provider(ServicesModule_ProvideFetchDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, driveRepositoryProvider));
            // GetStoredRide reads the application ride data store.
            getStoredRideProvider = DoubleCheck.provider(ServicesModule_ProvideGetStoredRideFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.rideDataStoreProvider));
            // GetOngoingDrive joins this child's drive repository and the ride data store.
            getOngoingDriveProvider = DoubleCheck.provider(ServicesModule_ProvideGetOngoingDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, driveRepositoryProvider, DaggerAppComponent.this.rideDataStoreProvider));
            // Handler list built from the alert repository and drive repository.
            driveEventHandlersProvider = DoubleCheck.provider(ServicesModule_ProvideDriveEventHandlersFactory.create(builder.module, DaggerAppComponent.this.alertRepositoryProvider, driveRepositoryProvider));
            // Drive manager needs the four drive use cases, the handler list and the drive
            // repository assigned above.
            driveManagerProvider = DoubleCheck.provider(ServicesModule_ProvideDriveManagerFactory.create(builder.module, getActiveDriveProvider, fetchDriveProvider, getStoredRideProvider, getOngoingDriveProvider, DaggerAppComponent.this.driveTimerProvider, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.analyticsTrackerProvider, driveEventHandlersProvider, driveRepositoryProvider));
            // Receiver manager reads only application-level providers, so its position among these
            // lines is free as long as it precedes the injector.
            receiverManagerProvider = DoubleCheck.provider(ServicesModule_ProvideReceiverManagerFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.gpsStatusChangeReceiverProvider, DaggerAppComponent.this.internetStatusChangeReceiverProvider, DaggerAppComponent.this.notificationOnClickBroadcastReceiverProvider, DaggerAppComponent.this.checkGpsStatusProvider, DaggerAppComponent.this.checkNetworkStatusProvider,
                    DaggerAppComponent.this.gpsStatusEventChannelProvider, DaggerAppComponent.this.internetStatusEventChannelProvider, DaggerAppComponent.this.connectionEventChannelProvider, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.popupManagerProvider, DaggerAppComponent.this.handlerProvider));
            // Service state store with no inputs; it must precede the foreground notification
            // manager.
            serviceStateRepositoryProvider = DoubleCheck.provider(ServicesModule_ProvideServiceStateRepositoryFactory.create(builder.module));
            // Manager built from the navigation channel, Context and the service state store
            // above.
            foregroundNotificationManagerProvider = DoubleCheck.provider(ServicesModule_ProvideForegroundNotificationManagerFactory.create(builder.module, DaggerAppComponent.this.navigationEventChannelProvider, DaggerAppComponent.this.contextProvider, serviceStateRepositoryProvider));
            // Manager built from the lifecycle channel also injected into DriverApplication.
            lifecycleManagerProvider = DoubleCheck.provider(ServicesModule_ProvideLifecycleManagerFactory.create(builder.module, DaggerAppComponent.this.lifecycleEventChannelProvider, DaggerAppComponent.this.contextProvider));
            // Assigned last because it takes all the managers plus the parent's permission
            // manager, driver info repository and this child's drive repository.
            servicesMembersInjector = taxi.tap30.driver.service.Services_MembersInjector.create(DaggerAppComponent.this.permissionManagerProvider, rideProposalManagerProvider, connectionCheckManagerProvider, locationUpdateManagerProvider, driverStatusManagerProvider, driveManagerProvider, receiverManagerProvider, foregroundNotificationManagerProvider, lifecycleManagerProvider, DaggerAppComponent.this.driverInfoRepositoryProvider, driveRepositoryProvider);
        }

        /**
         * Fills a Services instance's fields; managers cached here are reused for any further
         * Services injected through this same component.
         */
        @Override
        public void inject(Services services) {
            servicesMembersInjector.injectMembers(services);
        }
    }

    /**
     * Builder without setters: build default-constructs ServicesModule when none is stored.
     */
    private final class ServicesComponentBuilder implements ServicesComponent.Builder {
        /**
         * Null until build fills it.
         */
        private ServicesModule module;

        @Override
        public ServicesComponent build() {
            // Always true on the first build of a fresh builder, since nothing else sets the
            // field.
            if (module == null) {
                module = new ServicesModule();
            }
            return new ServicesComponentImpl(this);
        }
    }

    /**
     * Smallest child graph: all it does is inject the parent's driver repository into a
     * LocationChangedReceiver.
     */
    private final class LocationReceiverComponentImpl implements LocationReceiverComponent {
        /**
         * Injector built from the parent's driver repository provider only.
         */
        private MembersInjector<LocationChangedReceiver> locationChangedReceiverMembersInjector;

        /**
         * No module is involved, so the builder is passed only for the assertion and initialize.
         */
        private LocationReceiverComponentImpl(LocationReceiverComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * Reads DaggerAppComponent.this, so the receiver gets the same driver repository as the
         * rest of the application.
         */
        private void initialize(LocationReceiverComponentBuilder builder) {
            locationChangedReceiverMembersInjector = taxi.tap30.driver.receiver.LocationChangedReceiver_MembersInjector.create(DaggerAppComponent.this.driverRepositoryProvider);
        }

        /**
         * Fills the receiver's driver repository field.
         */
        @Override
        public void inject(LocationChangedReceiver receiver) {
            locationChangedReceiverMembersInjector.injectMembers(receiver);
        }
    }

    /**
     * Has no module, so build just wraps itself in a new component.
     */
    private final class LocationReceiverComponentBuilder implements LocationReceiverComponent.Builder {
        @Override
        public LocationReceiverComponent build() {
            return new LocationReceiverComponentImpl(this);
        }
    }

    /**
     * Builder that declares no members; each get() of the parent factory returns a new one.
     */
    private final class AuxiliaryComponentBuilder implements AuxiliaryComponent.Builder {}

    /**
     * Child graph scoped to RootActivity. It holds the login check, root presenter, phone and SIM
     * readers, device registration, registration step use cases and the error handler, and it
     * hands out the login, sign-up, verification and logged-in builders whose graphs read these
     * through RootActivityComponentImpl.this.
     */
    private final class RootActivityComponentImpl implements RootActivityComponent {
        /**
         * Login check built from the executors and the account store.
         */
        private Provider<taxi.tap30.driver.domain.interactor.auth.IsLoggedIn> isLoggedInProvider;
        /**
         * Root presenter built from the login check and session manager.
         */
        private Provider<RootPresenter> rootPresenterProvider;
        /**
         * Injector putting the root presenter into RootActivity.
         */
        private MembersInjector<RootActivity> rootActivityMembersInjector;
        /**
         * Unscoped factory of logged-in builders.
         */
        private Provider<LoggedInComponent.Builder> loggedInComponentBuilderProvider;
        /**
         * Unscoped factory of login builders.
         */
        private Provider<taxi.tap30.driver.di.component.auth.LoginComponent.Builder> loginComponentBuilderProvider;
        /**
         * Unscoped factory of sign-up builders.
         */
        private Provider<taxi.tap30.driver.di.component.auth.SignUpComponent.Builder> signUpComponentBuilderProvider;
        /**
         * Unscoped factory of verification code builders.
         */
        private Provider<taxi.tap30.driver.di.component.auth.VerificationCodeComponent.Builder> verificationCodeComponentBuilderProvider;
        /**
         * Phone repository built from Context, used by ReadSimInfo and VerifyCode.
         */
        private Provider<taxi.tap30.driver.domain.repository.PhoneRepository> phoneRepositoryProvider;
        /**
         * SIM reader built from the executors and phone repository; the logged-in presenter reads
         * it.
         */
        private Provider<taxi.tap30.driver.domain.device.ReadSimInfo> readSimInfoProvider;
        /**
         * User repository with no inputs, shared by registration step use cases, the pre-ride
         * presenter, logout and splash initialization.
         */
        private Provider<taxi.tap30.driver.domain.repository.UserRepository> userRepositoryProvider;
        /**
         * Device registration built from the executors, account store and device repository;
         * Logout takes it.
         */
        private Provider<taxi.tap30.driver.domain.interactor.registration.RegisterDevice> registerDeviceProvider;
        /**
         * Error handler built from Context and analytics; most screen presenters in the child
         * graphs take this one instance.
         */
        private Provider<taxi.tap30.driver.domain.ErrorHandler> errorHandlerProvider;
        /**
         * Use case reading the registration step through the user repository; the splash presenter
         * takes it.
         */
        private Provider<taxi.tap30.driver.domain.interactor.registration.GetRegistrationStep> getRegistrationStepProvider;
        /**
         * Registration API from the parent's Retrofit.
         */
        private Provider<RegistrationApi> registrationApiProvider;
        /**
         * Registration repository joining the API and the account store; login, sign-up and
         * verification use cases read it.
         */
        private Provider<taxi.tap30.driver.domain.repository.RegistrationRepository> registrationRepositoryProvider;
        /**
         * Use case saving the registration step through the user repository, read by the sign-up
         * and verification presenters.
         */
        private Provider<taxi.tap30.driver.domain.interactor.registration.SaveRegistrationStep> saveRegistrationStepProvider;

        /**
         * The builder has already filled its module when this runs.
         */
        private RootActivityComponentImpl(RootActivityComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        /**
         * The login check, presenter and injector come first because they depend only on
         * application providers; the builder factories make children lazily, so the repositories
         * below only need to be set before any child is built.
         */
        private void initialize(RootActivityComponentBuilder builder) {
            // Login check from the executors and the account store.
            isLoggedInProvider = DoubleCheck.provider(RootActivityModule_ProvideIsLoggedInFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.accountStoreProvider));
            // noOp means no field injection follows the constructor; the presenter receives its
            // login check and session manager as constructor arguments.
            rootPresenterProvider = DoubleCheck.provider(RootPresenter_Factory.create(MembersInjectors.noOp(), isLoggedInProvider, DaggerAppComponent.this.sessionManagerProvider));
            // Needs the presenter provider from the line above.
            rootActivityMembersInjector = taxi.tap30.driver.RootActivity_MembersInjector.create(rootPresenterProvider);
            // New LoggedInComponentBuilder on each get(), so each logged-in graph built from this
            // root caches its own repositories.
            loggedInComponentBuilderProvider = new Factory<LoggedInComponent.Builder>() {
                @Override
                public LoggedInComponent.Builder get() {
                    return new LoggedInComponentBuilder();
                }
            };
            // New LoginComponentBuilder on each get().
            loginComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.auth.LoginComponent.Builder>() {
                @Override
                public taxi.tap30.driver.di.component.auth.LoginComponent.Builder get() {
                    return new LoginComponentBuilder();
                }
            };
            // New SignUpComponentBuilder on each get().
            signUpComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.auth.SignUpComponent.Builder>() {
                @Override
                public taxi.tap30.driver.di.component.auth.SignUpComponent.Builder get() {
                    return new SignUpComponentBuilder();
                }
            };
            // New VerificationCodeComponentBuilder on each get().
            verificationCodeComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.auth.VerificationCodeComponent.Builder>() {
                @Override
                public taxi.tap30.driver.di.component.auth.VerificationCodeComponent.Builder get() {
                    return new VerificationCodeComponentBuilder();
                }
            };
            // Phone repository from Context; it must precede ReadSimInfo on the next line.
            phoneRepositoryProvider = DoubleCheck.provider(RootActivityModule_ProvidePhoneRepositoryFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
            // Takes the post-execution thread before the executor, following this factory's
            // signature, plus the phone repository above.
            readSimInfoProvider = DoubleCheck.provider(RootActivityModule_ProvideReadSimInfoFactory.create(builder.module, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.threadExecutorProvider, phoneRepositoryProvider));
            // User repository with no inputs, needed by the two registration step use cases below.
            userRepositoryProvider = DoubleCheck.provider(RootActivityModule_ProvideUserRepositoryFactory.create(builder.module));
            // Device registration joins the account store and the device repository from the
            // application graph.
            registerDeviceProvider = DoubleCheck.provider(RootActivityModule_ProvideRegisterDeviceFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.accountStoreProvider, DaggerAppComponent.this.deviceRepositoryProvider));
            // Error handler built from Context and analytics.
            errorHandlerProvider = DoubleCheck.provider(RootActivityModule_ProvideErrorHandlerFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.analyticsTrackerProvider));
            // GetRegistrationStep reads the user repository assigned above.
            getRegistrationStepProvider = DoubleCheck.provider(RootActivityModule_ProvideGetRegistrationStepFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, userRepositoryProvider));
            // Registration API from the parent's Retrofit, needed by the repository on the next
            // line.
            registrationApiProvider = DoubleCheck.provider(RootActivityModule_ProvideRegistrationApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
            // Registration repository joins the API above and the account store.
            registrationRepositoryProvider = DoubleCheck.provider(RootActivityModule_ProvideRegistrationRepositoryFactory.create(builder.module, registrationApiProvider, DaggerAppComponent.this.accountStoreProvider));
            // SaveRegistrationStep reads the user repository.
            saveRegistrationStepProvider = DoubleCheck.provider(RootActivityModule_ProvideSaveRegistrationStepFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, userRepositoryProvider));
        }

        /**
         * Puts the cached root presenter into the activity; a second activity injected through the
         * same component gets the same presenter.
         */
        @Override
        public void inject(RootActivity activity) {
            rootActivityMembersInjector.injectMembers(activity);
        }

        /**
         * Returns a new logged-in builder on each call.
         */
        @Override
        public LoggedInComponent.Builder loggedInComponentBuilder() {
            return loggedInComponentBuilderProvider.get();
        }

        /**
         * Returns a new login builder on each call.
         */
        @Override
        public taxi.tap30.driver.di.component.auth.LoginComponent.Builder loginComponentBuilder() {
            return loginComponentBuilderProvider.get();
        }

        /**
         * Returns a new sign-up builder on each call.
         */
        @Override
        public taxi.tap30.driver.di.component.auth.SignUpComponent.Builder signUpComponentBuilder() {
            return signUpComponentBuilderProvider.get();
        }

        /**
         * Returns a new verification code builder on each call.
         */
        @Override
        public taxi.tap30.driver.di.component.auth.VerificationCodeComponent.Builder verificationCodeComponentBuilder() {
            return verificationCodeComponentBuilderProvider.get();
        }

        /**
         * Verification code screen graph. Unlike the login and sign-up graphs, none of its
         * providers are wrapped in DoubleCheck, so each get() of the presenter provider runs the
         * presenter factory again, together with the VerifyCode, RequestCode and ResendCode
         * factories it reads.
         */
        private final class VerificationCodeComponentImpl implements taxi.tap30.driver.di.component.auth.VerificationCodeComponent {
            /**
             * Unscoped VerifyCode provider.
             */
            private Provider<taxi.tap30.driver.domain.interactor.auth.VerifyCode> verifyCodeProvider;
            /**
             * Unscoped RequestCode provider, separate from the cached one in LoginComponentImpl.
             */
            private Provider<taxi.tap30.driver.domain.interactor.auth.RequestCode> requestCodeProvider;
            /**
             * Unscoped ResendCode provider.
             */
            private Provider<taxi.tap30.driver.domain.interactor.auth.ResendCode> resendCodeProvider;
            /**
             * Unscoped presenter provider read by the controller injector.
             */
            private Provider<VerificationCodePresenter> verificationCodePresenterProvider;
            /**
             * Injector putting the presenter into VerificationCodeController.
             */
            private MembersInjector<VerificationCodeController> verificationCodeControllerMembersInjector;

            /**
             * Builder has already filled its module.
             */
            private VerificationCodeComponentImpl(VerificationCodeComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * All three use cases read the root graph's registration repository, so they share the
             * repository even though they are not cached themselves.
             */
            private void initialize(VerificationCodeComponentBuilder builder) {
                // VerifyCode also takes the root phone repository and the application Context
                // besides the registration repository.
                verifyCodeProvider = VerificationCodeModule_ProvideVerifyCodeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.registrationRepositoryProvider, RootActivityComponentImpl.this.phoneRepositoryProvider, DaggerAppComponent.this.contextProvider);
                // RequestCode reads the root registration repository.
                requestCodeProvider = VerificationCodeModule_ProvideRequestCodeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.registrationRepositoryProvider);
                // ResendCode reads the root registration repository.
                resendCodeProvider = VerificationCodeModule_ProvideResendCodeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.registrationRepositoryProvider);
                // Presenter joins the three use cases with the root SaveRegistrationStep and error
                // handler; noOp means no field injection after construction.
                verificationCodePresenterProvider = VerificationCodePresenter_Factory.create(MembersInjectors.noOp(), verifyCodeProvider, requestCodeProvider, RootActivityComponentImpl.this.saveRegistrationStepProvider, RootActivityComponentImpl.this.errorHandlerProvider, resendCodeProvider);
                // Injector keeps the unscoped presenter provider, so each controller injected gets
                // a newly made presenter.
                verificationCodeControllerMembersInjector = VerificationCodeController_MembersInjector.create(verificationCodePresenterProvider);
            }

            /**
             * Fills the controller's presenter field.
             */
            @Override
            public void inject(VerificationCodeController controller) {
                verificationCodeControllerMembersInjector.injectMembers(controller);
            }
        }

        /**
         * Builder without setters; build default-constructs VerificationCodeModule.
         */
        private final class VerificationCodeComponentBuilder implements taxi.tap30.driver.di.component.auth.VerificationCodeComponent.Builder {
            /**
             * Null until build fills it.
             */
            private VerificationCodeModule module;

            @Override
            public taxi.tap30.driver.di.component.auth.VerificationCodeComponent build() {
                // Always true on a fresh builder.
                if (module == null) {
                    module = new VerificationCodeModule();
                }
                return new VerificationCodeComponentImpl(this);
            }
        }

        /**
         * Sign-up screen graph: a cached SignUp use case and presenter built from the root
         * registration repository, SaveRegistrationStep and error handler.
         */
        private final class SignUpComponentImpl implements taxi.tap30.driver.di.component.auth.SignUpComponent {
            /**
             * SignUp reads the root registration repository.
             */
            private Provider<taxi.tap30.driver.domain.interactor.auth.SignUp> signUpProvider;
            /**
             * Cached presenter, so every controller injected through one component shares it.
             */
            private Provider<SignUpPresenter> signUpPresenterProvider;
            /**
             * Injector putting the presenter into SignUpController.
             */
            private MembersInjector<SignUpController> signUpControllerMembersInjector;

            /**
             * Builder has already filled its module.
             */
            private SignUpComponentImpl(SignUpComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * SignUp first, because the presenter below takes it.
             */
            private void initialize(SignUpComponentBuilder builder) {
                // Takes the application executors and the root registration repository.
                signUpProvider = DoubleCheck.provider(SignUpModule_ProvideSignUpFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.registrationRepositoryProvider));
                // noOp means no field injection after the constructor; the presenter also takes
                // the root SaveRegistrationStep and error handler.
                signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(MembersInjectors.noOp(), signUpProvider, RootActivityComponentImpl.this.saveRegistrationStepProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                // Needs the presenter provider from the line above.
                signUpControllerMembersInjector = taxi.tap30.driver.ui.controller.SignUpController_MembersInjector.create(signUpPresenterProvider);
            }

            /**
             * Fills the controller's presenter field.
             */
            @Override
            public void inject(SignUpController controller) {
                signUpControllerMembersInjector.injectMembers(controller);
            }
        }

        /**
         * Builder without setters; build default-constructs SignUpModule.
         */
        private final class SignUpComponentBuilder implements taxi.tap30.driver.di.component.auth.SignUpComponent.Builder {
            /**
             * Null until build fills it.
             */
            private SignUpModule module;

            @Override
            public taxi.tap30.driver.di.component.auth.SignUpComponent build() {
                // Always true on a fresh builder.
                if (module == null) {
                    module = new SignUpModule();
                }
                return new SignUpComponentImpl(this);
            }
        }

        /**
         * Login screen graph; its RequestCode is cached and built by LoginModule, separately from
         * the unscoped one in the verification code graph.
         */
        private final class LoginComponentImpl implements taxi.tap30.driver.di.component.auth.LoginComponent {
            /**
             * Cached RequestCode reading the root registration repository.
             */
            private Provider<taxi.tap30.driver.domain.interactor.auth.RequestCode> requestCodeProvider;
            /**
             * Cached login presenter.
             */
            private Provider<taxi.tap30.driver.presenter.LoginPresenter> loginPresenterProvider;
            /**
             * Injector that sets both the auth navigator and the presenter on LoginController.
             */
            private MembersInjector<LoginController> loginControllerMembersInjector;

            /**
             * Builder has already filled its module.
             */
            private LoginComponentImpl(LoginComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * RequestCode, presenter and injector follow each other in dependency order.
             */
            private void initialize(LoginComponentBuilder builder) {
                // Takes the executors and the root registration repository.
                requestCodeProvider = DoubleCheck.provider(LoginModule_ProvideRequestCodeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.registrationRepositoryProvider));
                // Presenter joins RequestCode with the root error handler.
                loginPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.LoginPresenter_Factory.create(MembersInjectors.noOp(), requestCodeProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                // The auth navigator comes from the application graph rather than from this child.
                loginControllerMembersInjector = taxi.tap30.driver.ui.controller.LoginController_MembersInjector.create(DaggerAppComponent.this.authNavigatorProvider, loginPresenterProvider);
            }

            /**
             * Fills the login controller's navigator and presenter fields.
             */
            @Override
            public void inject(LoginController controller) {
                loginControllerMembersInjector.injectMembers(controller);
            }
        }

        /**
         * Builder without setters; build default-constructs LoginModule.
         */
        private final class LoginComponentBuilder implements taxi.tap30.driver.di.component.auth.LoginComponent.Builder {
            /**
             * Null until build fills it.
             */
            private LoginModule module;

            @Override
            public taxi.tap30.driver.di.component.auth.LoginComponent build() {
                // Always true on a fresh builder.
                if (module == null) {
                    module = new LoginModule();
                }
                return new LoginComponentImpl(this);
            }
        }

        /**
         * Graph for the signed-in screens, living inside a RootActivityComponentImpl. It owns
         * ride, drive, initial data, message, credit, payment, proposal and connection APIs with
         * their repositories and use cases, and it hands out a builder for each screen graph.
         * Screen children read these through LoggedInComponentImpl.this, so within one logged-in
         * component they share one drive repository, one location source, one GetMessages and so
         * on.
         */
        private final class LoggedInComponentImpl implements LoggedInComponent {
            /**
             * Drive API made from the parent's Retrofit for this graph.
             */
            private Provider<DriveApi> driveApiProvider;
            /**
             * Drive repository shared by this graph's ongoing-drive lookup and by the cancel,
             * report, proposal, guidance, pre-ride and splash children.
             */
            private Provider<taxi.tap30.driver.domain.repository.DriveRepository> driveRepositoryProvider;
            /**
             * GetOngoingDrive built from the drive repository and ride data store; read by the
             * in-ride, passenger waiting, rating dialog and ride proposal presenters.
             */
            private Provider<taxi.tap30.driver.domain.interactor.ride.GetOngoingDrive> getOngoingDriveProvider;
            /**
             * Initial data API from the parent's Retrofit.
             */
            private Provider<InitialApi> initialApiProvider;
            /**
             * Initial data repository built from the API and Context; the splash use cases read
             * it.
             */
            private Provider<taxi.tap30.driver.domain.repository.InitialDataRepository> initialDataRepositoryProvider;
            /**
             * Mapper built from Context, read by the in-ride and splash presenters.
             */
            private Provider<taxi.tap30.driver.mapper.RideStatusMapper> rideStatusMapperProvider;
            /**
             * Message API from the parent's Retrofit.
             */
            private Provider<MessageApi> messageApiProvider;
            /**
             * Message repository read by GetMessages, GetUnreadNewsCount and the news use cases.
             */
            private Provider<taxi.tap30.driver.domain.repository.MessageRepository> messageRepositoryProvider;
            /**
             * GetMessages shared by the pre-ride, news, news list and home presenters.
             */
            private Provider<taxi.tap30.driver.domain.interactor.message.GetMessages> getMessagesProvider;
            /**
             * Profile use case read by the home and status toggle presenters.
             */
            private Provider<taxi.tap30.driver.domain.driver.GetDriverProfile> getDriverProfileProvider;
            /**
             * Channel owned by this graph rather than the application; ChangeDriverStatus and the
             * home presenter share it.
             */
            private Provider<taxi.tap30.driver.domain.common.EventChannel<taxi.tap30.driver.domain.event.DriverStatusEvent>> driverStatusEventChannelProvider;
            /**
             * Credit API from the parent's Retrofit.
             */
            private Provider<CreditApi> creditApiProvider;
            /**
             * Credit repository read by GetCredit and GetTransactions.
             */
            private Provider<taxi.tap30.driver.domain.repository.CreditRepository> creditRepositoryProvider;
            /**
             * GetCredit shared by the revenue and credit presenters.
             */
            private Provider<taxi.tap30.driver.domain.interactor.credit.GetCredit> getCreditProvider;
            /**
             * Payment API from the parent's Retrofit.
             */
            private Provider<PaymentApi> paymentApiProvider;
            /**
             * Payment repository read by GetPaymentUrl in the credit graph.
             */
            private Provider<taxi.tap30.driver.domain.repository.PaymentRepository> paymentRepositoryProvider;
            /**
             * GetRideReport reads the application ride report store.
             */
            private Provider<taxi.tap30.driver.domain.interactor.ride.GetRideReport> getRideReportProvider;
            /**
             * Ride-proposal API of this graph, separate from those in the services and push
             * graphs.
             */
            private Provider<RideProposalApi> rideProposalApiProvider;
            /**
             * Ride-proposal repository read by accept and reject use cases.
             */
            private Provider<taxi.tap30.driver.domain.repository.RideProposalRepository> rideProposalRepositoryProvider;
            /**
             * AcceptRideProposal read by the ride proposal presenter.
             */
            private Provider<taxi.tap30.driver.domain.interactor.proposal.AcceptRideProposal> acceptRideProposalProvider;
            /**
             * Connection check API from the parent's Retrofit.
             */
            private Provider<ConnectionCheckApi> connectionCheckApiProvider;
            /**
             * Connection check repository read by CheckConnection.
             */
            private Provider<taxi.tap30.driver.domain.repository.ConnectionCheckRepository> connectionCheckRepositoryProvider;
            /**
             * CheckConnection read by the in-ride presenter.
             */
            private Provider<taxi.tap30.driver.domain.interactor.connection.CheckConnection> checkConnectionProvider;
            /**
             * Cached logged-in presenter.
             */
            private Provider<taxi.tap30.driver.presenter.LoggedInPresenter> loggedInPresenterProvider;
            /**
             * Injector for LoggedInController taking the presenter plus six application providers.
             */
            private MembersInjector<LoggedInController> loggedInControllerMembersInjector;
            /**
             * Injector that puts the driver repository into a LocationChangedReceiver, same as the
             * one in LocationReceiverComponentImpl.
             */
            private MembersInjector<LocationChangedReceiver> locationChangedReceiverMembersInjector;
            /**
             * From here through endOfTripComponentBuilderProvider, each factory is unscoped and
             * makes a new child builder on every get().
             */
            private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;
            private Provider<RoutingComponent.Builder> routingComponentBuilderProvider;
            private Provider<taxi.tap30.driver.di.component.screen.RatingComponent.Builder> ratingComponentBuilderProvider;
            private Provider<SplashComponent.Builder> splashComponentBuilderProvider;
            private Provider<PreRideComponent.Builder> preRideComponentBuilderProvider;
            private Provider<TransactionsComponent.Builder> transactionsComponentBuilderProvider;
            private Provider<RideReportComponent.Builder> rideReportComponentBuilderProvider;
            private Provider<RideGuidanceComponent.Builder> rideGuidanceComponentBuilderProvider;
            private Provider<taxi.tap30.driver.di.component.screen.RideProposalComponent.Builder> rideProposalComponentBuilderProvider;
            private Provider<CancelDriveComponent.Builder> cancelDriveComponentBuilderProvider;
            /**
             * Unscoped factory of widget builders.
             */
            private Provider<taxi.tap30.driver.config.widget.WidgetComponent.Builder> widgetComponentBuilderProvider;
            private Provider<taxi.tap30.driver.di.component.screen.InRideComponent.Builder> inRideComponentBuilderProvider;
            private Provider<taxi.tap30.driver.di.component.screen.EndOfTripComponent.Builder> endOfTripComponentBuilderProvider;
            /**
             * Ride API of this graph from the parent's Retrofit.
             */
            private Provider<RideApi> rideApiProvider;
            /**
             * Ride repository read by RateRide, UpdateRideStatus, GetWaitingTime and
             * GetRideHistory in children.
             */
            private Provider<taxi.tap30.driver.domain.repository.RideRepository> rideRepositoryProvider;
            /**
             * GetDriverSettings read by the setting presenter.
             */
            private Provider<taxi.tap30.driver.domain.driver.GetDriverSettings> getDriverSettingsProvider;
            /**
             * UpdateDriverSettings read by the setting presenter.
             */
            private Provider<taxi.tap30.driver.domain.interactor.driver.UpdateDriverSettings> updateDriverSettingsProvider;
            /**
             * GetStoredRide read by the in-ride and routing presenters.
             */
            private Provider<taxi.tap30.driver.domain.interactor.ride.GetStoredRide> getStoredRideProvider;
            /**
             * Location source of this graph, separate from the one in ServicesComponentImpl.
             */
            private Provider<taxi.tap30.driver.domain.location.LocationSource> locationSourceProvider;
            /**
             * ObserveLocation built from this graph's location source; the in-ride, ride proposal,
             * guidance, home and routing presenters read it.
             */
            private Provider<taxi.tap30.driver.domain.interactor.location.ObserveLocation> observeLocationProvider;
            /**
             * App status checker built from Context and the permission manager; read by in-ride,
             * waiting, cancel, rating and splash presenters.
             */
            private Provider<taxi.tap30.driver.domain.status.AppStatusChecker> appStatusCheckerProvider;

            /**
             * Builder has already filled its module.
             */
            private LoggedInComponentImpl(LoggedInComponentBuilder builder) {
                assert builder != null;
                initialize(builder);
            }

            /**
             * The presenter and injectors come first because they depend only on root and
             * application providers. The builder factories make children lazily, so they can be
             * assigned before the repositories those children read, as long as no child is built
             * while this method runs.
             */
            private void initialize(LoggedInComponentBuilder builder) {
                // noOp means no field injection after construction; the presenter takes the root
                // SIM reader, the post-execution thread and device identity.
                loggedInPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.LoggedInPresenter_Factory.create(MembersInjectors.noOp(), RootActivityComponentImpl.this.readSimInfoProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.deviceIdentityProvider));
                // Injector assigned after the presenter provider it captures.
                loggedInControllerMembersInjector = taxi.tap30.driver.ui.controller.LoggedInController_MembersInjector.create(loggedInPresenterProvider, DaggerAppComponent.this.notificationHelperProvider, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.postExecutionThreadProvider,
                        DaggerAppComponent.this.navigationEventChannelProvider, DaggerAppComponent.this.navigatorProvider);
                // Only needs the application driver repository.
                locationChangedReceiverMembersInjector = taxi.tap30.driver.receiver.LocationChangedReceiver_MembersInjector.create(DaggerAppComponent.this.driverRepositoryProvider);
                // New ProfileComponentBuilder per get(); each profile graph caches its own use
                // cases.
                profileComponentBuilderProvider = new Factory<ProfileComponent.Builder>() {
                    @Override
                    public ProfileComponent.Builder get() {
                        return new ProfileComponentBuilder();
                    }
                };
                // New RoutingComponentBuilder per get().
                routingComponentBuilderProvider = new Factory<RoutingComponent.Builder>() {
                    @Override
                    public RoutingComponent.Builder get() {
                        return new RoutingComponentBuilder();
                    }
                };
                // New RatingComponentBuilder per get().
                ratingComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RatingComponent.Builder>() {
                    @Override
                    public taxi.tap30.driver.di.component.screen.RatingComponent.Builder get() {
                        return new RatingComponentBuilder();
                    }
                };
                // New SplashComponentBuilder per get().
                splashComponentBuilderProvider = new Factory<SplashComponent.Builder>() {
                    @Override
                    public SplashComponent.Builder get() {
                        return new SplashComponentBuilder();
                    }
                };
                // New PreRideComponentBuilder per get().
                preRideComponentBuilderProvider = new Factory<PreRideComponent.Builder>() {
                    @Override
                    public PreRideComponent.Builder get() {
                        return new PreRideComponentBuilder();
                    }
                };
                // New TransactionsComponentBuilder per get().
                transactionsComponentBuilderProvider = new Factory<TransactionsComponent.Builder>() {
                    @Override
                    public TransactionsComponent.Builder get() {
                        return new TransactionsComponentBuilder();
                    }
                };
                // New RideReportComponentBuilder per get().
                rideReportComponentBuilderProvider = new Factory<RideReportComponent.Builder>() {
                    @Override
                    public RideReportComponent.Builder get() {
                        return new RideReportComponentBuilder();
                    }
                };
                // New RideGuidanceComponentBuilder per get().
                rideGuidanceComponentBuilderProvider = new Factory<RideGuidanceComponent.Builder>() {
                    @Override
                    public RideGuidanceComponent.Builder get() {
                        return new RideGuidanceComponentBuilder();
                    }
                };
                // New RideProposalComponentBuilder per get().
                rideProposalComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RideProposalComponent.Builder>() {
                    @Override
                    public taxi.tap30.driver.di.component.screen.RideProposalComponent.Builder get() {
                        return new RideProposalComponentBuilder();
                    }
                };
                // New CancelDriveComponentBuilder per get().
                cancelDriveComponentBuilderProvider = new Factory<CancelDriveComponent.Builder>() {
                    @Override
                    public CancelDriveComponent.Builder get() {
                        return new CancelDriveComponentBuilder();
                    }
                };
                // New WidgetComponentBuilder per get().
                widgetComponentBuilderProvider = new Factory<taxi.tap30.driver.config.widget.WidgetComponent.Builder>() {
                    @Override
                    public taxi.tap30.driver.config.widget.WidgetComponent.Builder get() {
                        return new WidgetComponentBuilder();
                    }
                };
                // New InRideComponentBuilder per get().
                inRideComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.InRideComponent.Builder>() {
                    @Override
                    public taxi.tap30.driver.di.component.screen.InRideComponent.Builder get() {
                        return new InRideComponentBuilder();
                    }
                };
                // New EndOfTripComponentBuilder per get().
                endOfTripComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.EndOfTripComponent.Builder>() {
                    @Override
                    public taxi.tap30.driver.di.component.screen.EndOfTripComponent.Builder get() {
                        return new EndOfTripComponentBuilder();
                    }
                };
                // Ride API first, because the ride repository on the next line takes it.
                rideApiProvider = DoubleCheck.provider(LoggedInModule_ProvideRideApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Ride repository of this graph.
                rideRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideRideRepositoryFactory.create(builder.module, rideApiProvider));
                // GetDriverSettings reads the application driver info repository.
                getDriverSettingsProvider = DoubleCheck.provider(LoggedInModule_ProvideGetDriverSettingsFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                // UpdateDriverSettings reads the same repository.
                updateDriverSettingsProvider = DoubleCheck.provider(LoggedInModule_ProvideUpdateDriverSettingsFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                // GetStoredRide reads the application ride data store.
                getStoredRideProvider = DoubleCheck.provider(LoggedInModule_ProvideGetStoredRideFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.rideDataStoreProvider));
                // Location source must precede ObserveLocation on the next line.
                locationSourceProvider = DoubleCheck.provider(LoggedInModule_ProvideLocationSourceFactory.create(builder.module));
                // ObserveLocation uses the location source just assigned.
                observeLocationProvider = DoubleCheck.provider(LoggedInModule_ProvideObserveLocationFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, locationSourceProvider));
                // Checker joining Context and the permission manager.
                appStatusCheckerProvider = DoubleCheck.provider(LoggedInModule_ProvideAppStatusCheckerFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.permissionManagerProvider));
                // Drive API, needed by the drive repository next.
                driveApiProvider = DoubleCheck.provider(LoggedInModule_ProvideDriveApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Drive repository; GetOngoingDrive below and several children read it.
                driveRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideDriveRepositoryFactory.create(builder.module, driveApiProvider));
                // Needs the drive repository from the line above and the ride data store.
                getOngoingDriveProvider = DoubleCheck.provider(LoggedInModule_ProvideGetOngoingDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, driveRepositoryProvider, DaggerAppComponent.this.rideDataStoreProvider));
                // Initial data API, needed by the repository next.
                initialApiProvider = DoubleCheck.provider(LoggedInModule_ProvideInitialApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Repository joining the initial data API and Context.
                initialDataRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideInitialDataRepositoryFactory.create(builder.module, initialApiProvider, DaggerAppComponent.this.contextProvider));
                // Mapper built from Context.
                rideStatusMapperProvider = DoubleCheck.provider(LoggedInModule_ProvideRideStatusMapperFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
                // Message API, needed by the message repository next.
                messageApiProvider = DoubleCheck.provider(LoggedInModule_ProvideMessageApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Message repository of this graph.
                messageRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideMessageRepositoryFactory.create(builder.module, messageApiProvider));
                // GetMessages reads the message repository above.
                getMessagesProvider = DoubleCheck.provider(LoggedInModule_ProvideGetMessagesFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, messageRepositoryProvider));
                // GetDriverProfile reads the driver info repository.
                getDriverProfileProvider = DoubleCheck.provider(LoggedInModule_ProvideGetDriverProfileFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                // Channel with no inputs, cached per logged-in graph.
                driverStatusEventChannelProvider = DoubleCheck.provider(LoggedInModule_ProvideDriverStatusEventChannelFactory.create(builder.module));
                // Credit API, needed by the credit repository next.
                creditApiProvider = DoubleCheck.provider(LoggedInModule_ProvideCreditApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Credit repository of this graph.
                creditRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideCreditRepositoryFactory.create(builder.module, creditApiProvider));
                // GetCredit reads the credit repository above.
                getCreditProvider = DoubleCheck.provider(LoggedInModule_ProvideGetCreditFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, creditRepositoryProvider));
                // Payment API, needed by the payment repository next.
                paymentApiProvider = DoubleCheck.provider(LoggedInModule_ProvidePaymentApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Payment repository of this graph.
                paymentRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvidePaymentRepositoryFactory.create(builder.module, paymentApiProvider));
                // GetRideReport reads the application ride report store.
                getRideReportProvider = DoubleCheck.provider(LoggedInModule_ProvideGetRideReportFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.rideReportDataStoreProvider));
                // Proposal API, needed by the proposal repository next.
                rideProposalApiProvider = DoubleCheck.provider(LoggedInModule_ProvideRideProposalApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Proposal repository of this graph.
                rideProposalRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideRideProposalRepositoryFactory.create(builder.module, rideProposalApiProvider));
                // AcceptRideProposal reads the proposal repository above.
                acceptRideProposalProvider = DoubleCheck.provider(LoggedInModule_ProvideAcceptRideProposalFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, rideProposalRepositoryProvider));
                // Connection API, needed by the connection repository next.
                connectionCheckApiProvider = DoubleCheck.provider(LoggedInModule_ProvideConnectionCheckApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                // Connection repository of this graph.
                connectionCheckRepositoryProvider = DoubleCheck.provider(LoggedInModule_ProvideConnectionCheckRepositoryFactory.create(builder.module, connectionCheckApiProvider));
                // CheckConnection reads the connection repository above.
                checkConnectionProvider = DoubleCheck.provider(LoggedInModule_ProvideCheckConnectionFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, connectionCheckRepositoryProvider));
            }

            /**
             * Fills the logged-in controller's presenter, notification, analytics, clock, thread,
             * channel and navigator fields.
             */
            @Override
            public void inject(LoggedInController controller) {
                loggedInControllerMembersInjector.injectMembers(controller);
            }

            /**
             * Returns a new profile builder each call.
             */
            @Override
            public ProfileComponent.Builder profileComponentBuilder() {
                return profileComponentBuilderProvider.get();
            }

            /**
             * Returns a new routing builder each call.
             */
            @Override
            public RoutingComponent.Builder routingComponentBuilder() {
                return routingComponentBuilderProvider.get();
            }

            /**
             * Returns a new rating builder each call.
             */
            @Override
            public taxi.tap30.driver.di.component.screen.RatingComponent.Builder ratingComponentBuilder() {
                return ratingComponentBuilderProvider.get();
            }

            /**
             * Returns a new splash builder each call.
             */
            @Override
            public SplashComponent.Builder splashComponentBuilder() {
                return splashComponentBuilderProvider.get();
            }

            /**
             * Returns a new pre-ride builder each call.
             */
            @Override
            public PreRideComponent.Builder preRideComponentBuilder() {
                return preRideComponentBuilderProvider.get();
            }

            /**
             * Returns a new transactions builder each call.
             */
            @Override
            public TransactionsComponent.Builder transactionsComponentBuilder() {
                return transactionsComponentBuilderProvider.get();
            }

            /**
             * Returns a new ride report builder each call.
             */
            @Override
            public RideReportComponent.Builder rideReportComponentBuilder() {
                return rideReportComponentBuilderProvider.get();
            }

            /**
             * Returns a new ride guidance builder each call.
             */
            @Override
            public RideGuidanceComponent.Builder rideGuidanceComponentBuilder() {
                return rideGuidanceComponentBuilderProvider.get();
            }

            /**
             * Returns a new ride proposal builder each call.
             */
            @Override
            public taxi.tap30.driver.di.component.screen.RideProposalComponent.Builder rideProposalComponentBuilder() {
                return rideProposalComponentBuilderProvider.get();
            }

            /**
             * Returns a new cancel drive builder each call.
             */
            @Override
            public CancelDriveComponent.Builder cancelDriveComponentBuilder() {
                return cancelDriveComponentBuilderProvider.get();
            }

            /**
             * Returns a new in-ride builder each call.
             */
            @Override
            public taxi.tap30.driver.di.component.screen.InRideComponent.Builder inRideComponentBuilder() {
                return inRideComponentBuilderProvider.get();
            }

            /**
             * Returns a new end-of-trip builder each call.
             */
            @Override
            public taxi.tap30.driver.di.component.screen.EndOfTripComponent.Builder endOfTripComponentBuilder() {
                return endOfTripComponentBuilderProvider.get();
            }

            /**
             * End-of-trip screen graph: a cached RateRide over the logged-in ride repository, with
             * an unscoped presenter.
             */
            private final class EndOfTripComponentImpl implements taxi.tap30.driver.di.component.screen.EndOfTripComponent {
                /**
                 * Cached RateRide, separate from the one in the rating graph.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.RateRide> rateRideProvider;
                /**
                 * Unscoped presenter provider; each get() makes a new presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.EndOfTripPresenter> endOfTripPresenterProvider;
                /**
                 * Injector putting the presenter into EndOfTripController.
                 */
                private MembersInjector<EndOfTripController> endOfTripControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private EndOfTripComponentImpl(EndOfTripComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * RateRide must precede the presenter that takes it.
                 */
                private void initialize(EndOfTripComponentBuilder builder) {
                    // Reads the logged-in ride repository through LoggedInComponentImpl.this.
                    rateRideProvider = DoubleCheck.provider(EndOfTripModule_ProvideRateRideFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideRepositoryProvider));
                    // noOp means no field injection after construction; the presenter also takes
                    // the root error handler and the application GPS checker.
                    endOfTripPresenterProvider = taxi.tap30.driver.presenter.EndOfTripPresenter_Factory.create(MembersInjectors.noOp(), rateRideProvider, RootActivityComponentImpl.this.errorHandlerProvider, DaggerAppComponent.this.gpsStatusCheckerProvider);
                    // Since the presenter is unscoped, each controller injected gets a newly made
                    // presenter.
                    endOfTripControllerMembersInjector = taxi.tap30.driver.ui.controller.EndOfTripController_MembersInjector.create(endOfTripPresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(EndOfTripController controller) {
                    endOfTripControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs EndOfTripModule.
             */
            private final class EndOfTripComponentBuilder implements taxi.tap30.driver.di.component.screen.EndOfTripComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private EndOfTripModule module;

                @Override
                public taxi.tap30.driver.di.component.screen.EndOfTripComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new EndOfTripModule();
                    }
                    return new EndOfTripComponentImpl(this);
                }
            }

            /**
             * In-ride screen graph. It builds UpdateRideStatus, GetWaitingTime and a cached
             * presenter that joins them with many logged-in and application providers, and it
             * hands out builders for the passenger waiting, receipt and report children.
             */
            private final class InRideComponentImpl implements taxi.tap30.driver.di.component.screen.InRideComponent {
                /**
                 * UpdateRideStatus shared by the in-ride and passenger waiting presenters.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.UpdateRideStatus> updateRideStatusProvider;
                /**
                 * GetWaitingTime shared by the in-ride and passenger waiting presenters.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.GetWaitingTime> getWaitingTimeProvider;
                /**
                 * Cached in-ride presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.InRidePresenter> inRidePresenterProvider;
                /**
                 * Injector putting the presenter into InRideController.
                 */
                private MembersInjector<InRideController> inRideControllerMembersInjector;
                /**
                 * Unscoped factory of passenger waiting builders.
                 */
                private Provider<taxi.tap30.driver.di.component.screen.PassengerWaitingComponent.Builder> passengerWaitingComponentBuilderProvider;
                /**
                 * Unscoped factory of receipt builders.
                 */
                private Provider<taxi.tap30.driver.di.component.screen.DriveReceiptComponent.Builder> driveReceiptComponentBuilderProvider;
                /**
                 * Unscoped factory of report builders.
                 */
                private Provider<taxi.tap30.driver.di.component.screen.DriveReportComponent.Builder> driveReportComponentBuilderProvider;

                /**
                 * Builder has already filled its module.
                 */
                private InRideComponentImpl(InRideComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The two use cases come before the presenter that takes them; the child builder
                 * factories come last and build nothing until called.
                 */
                private void initialize(InRideComponentBuilder builder) {
                    // Takes the logged-in ride repository and location source and the application
                    // ride data store.
                    updateRideStatusProvider = DoubleCheck.provider(InRideModule_ProvideUpdateRideStatusFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideRepositoryProvider, DaggerAppComponent.this.rideDataStoreProvider, LoggedInComponentImpl.this.locationSourceProvider));
                    // Reads the logged-in ride repository.
                    getWaitingTimeProvider = DoubleCheck.provider(InRideModule_ProvideGetWaitingTimeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideRepositoryProvider));
                    // noOp means no field injection after construction. The presenter joins both
                    // use cases above with logged-in lookups, status checkers, the GPS and
                    // connection channels, CheckConnection, CheckGpsStatus, the drive timer and
                    // the clock.
                    inRidePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.InRidePresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getStoredRideProvider, LoggedInComponentImpl.this.appStatusCheckerProvider, RootActivityComponentImpl.this.errorHandlerProvider, DaggerAppComponent.this.driveTimerProvider,
                            DaggerAppComponent.this.getSupportInfoProvider, updateRideStatusProvider, LoggedInComponentImpl.this.observeLocationProvider, LoggedInComponentImpl.this.rideStatusMapperProvider, DaggerAppComponent.this.driverRepositoryProvider, getWaitingTimeProvider, LoggedInComponentImpl.this.getOngoingDriveProvider, DaggerAppComponent.this.gpsStatusEventChannelProvider, DaggerAppComponent.this.postExecutionThreadProvider,
                            DaggerAppComponent.this.connectionEventChannelProvider, LoggedInComponentImpl.this.checkConnectionProvider, DaggerAppComponent.this.checkGpsStatusProvider, DaggerAppComponent.this.clockProvider));
                    // Needs the cached presenter provider from above.
                    inRideControllerMembersInjector = taxi.tap30.driver.ui.controller.InRideController_MembersInjector.create(inRidePresenterProvider);
                    // New PassengerWaitingComponentBuilder per get().
                    passengerWaitingComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.PassengerWaitingComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.PassengerWaitingComponent.Builder get() {
                            return new PassengerWaitingComponentBuilder();
                        }
                    };
                    // New DriveReceiptComponentBuilder per get().
                    driveReceiptComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.DriveReceiptComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.DriveReceiptComponent.Builder get() {
                            return new DriveReceiptComponentBuilder();
                        }
                    };
                    // New DriveReportComponentBuilder per get().
                    driveReportComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.DriveReportComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.DriveReportComponent.Builder get() {
                            return new DriveReportComponentBuilder();
                        }
                    };
                }

                /**
                 * Fills the in-ride controller's presenter field.
                 */
                @Override
                public void inject(InRideController controller) {
                    inRideControllerMembersInjector.injectMembers(controller);
                }

                /**
                 * Returns a new passenger waiting builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.PassengerWaitingComponent.Builder passengerWaitingComponentBuilder() {
                    return passengerWaitingComponentBuilderProvider.get();
                }

                /**
                 * Returns a new receipt builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.DriveReceiptComponent.Builder driveReceiptComponentBuilder() {
                    return driveReceiptComponentBuilderProvider.get();
                }

                /**
                 * Returns a new report builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.DriveReportComponent.Builder driveReportComponentBuilder() {
                    return driveReportComponentBuilderProvider.get();
                }

                /**
                 * Drive report graph: a cached ReportDrive over the logged-in drive repository,
                 * with an unscoped presenter.
                 */
                private final class DriveReportComponentImpl implements taxi.tap30.driver.di.component.screen.DriveReportComponent {
                    /**
                     * Cached ReportDrive.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.ride.ReportDrive> reportDriveProvider;
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.DriveReportPresenter> driveReportPresenterProvider;
                    /**
                     * Injector putting the presenter into DriveReportController.
                     */
                    private MembersInjector<DriveReportController> driveReportControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private DriveReportComponentImpl(DriveReportComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * ReportDrive first, then the presenter that takes it.
                     */
                    private void initialize(DriveReportComponentBuilder builder) {
                        // Reads the logged-in drive repository.
                        reportDriveProvider = DoubleCheck.provider(DriveReportModule_ProvideReportDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the root error handler.
                        driveReportPresenterProvider = taxi.tap30.driver.presenter.DriveReportPresenter_Factory.create(MembersInjectors.noOp(), reportDriveProvider, RootActivityComponentImpl.this.errorHandlerProvider);
                        // Each controller injected gets a newly made presenter.
                        driveReportControllerMembersInjector = taxi.tap30.driver.ui.controller.DriveReportController_MembersInjector.create(driveReportPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(DriveReportController controller) {
                        driveReportControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder without setters; build default-constructs DriveReportModule.
                 */
                private final class DriveReportComponentBuilder implements taxi.tap30.driver.di.component.screen.DriveReportComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private DriveReportModule module;

                    @Override
                    public taxi.tap30.driver.di.component.screen.DriveReportComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new DriveReportModule();
                        }
                        return new DriveReportComponentImpl(this);
                    }
                }

                /**
                 * Receipt graph with no providers; the builder is used only for the assertion.
                 */
                private final class DriveReceiptComponentImpl implements taxi.tap30.driver.di.component.screen.DriveReceiptComponent {
                    /**
                     * There is nothing to initialize, so the constructor only checks its argument
                     * when assertions are on.
                     */
                    private DriveReceiptComponentImpl(DriveReceiptComponentBuilder builder) {
                        assert builder != null;
                    }

                    /**
                     * noOp injects nothing, so the controller's fields are left as they are.
                     */
                    @Override
                    public void inject(DriveReceiptController controller) {
                        MembersInjectors.noOp().injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class DriveReceiptComponentBuilder implements taxi.tap30.driver.di.component.screen.DriveReceiptComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.DriveReceiptComponent build() {
                        return new DriveReceiptComponentImpl(this);
                    }
                }

                /**
                 * Passenger waiting dialog graph. It reads GetWaitingTime and UpdateRideStatus
                 * from its InRideComponentImpl parent, so the dialog and the in-ride presenter
                 * receive the same cached use case objects of that in-ride graph.
                 */
                private final class PassengerWaitingComponentImpl implements taxi.tap30.driver.di.component.screen.PassengerWaitingComponent {
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.PassengerWaitingDialogPresenter> passengerWaitingDialogPresenterProvider;
                    /**
                     * Injector putting the presenter into PassengerWaitingDialogController.
                     */
                    private MembersInjector<PassengerWaitingDialogController> passengerWaitingDialogControllerMembersInjector;

                    /**
                     * No module is involved.
                     */
                    private PassengerWaitingComponentImpl(PassengerWaitingComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Reads providers from three enclosing levels: in-ride, logged-in and root,
                     * plus the application drive timer.
                     */
                    private void initialize(PassengerWaitingComponentBuilder builder) {
                        // noOp means no field injection after construction; the presenter takes
                        // the in-ride use cases, GetOngoingDrive, the status checker, the error
                        // handler and the timer.
                        passengerWaitingDialogPresenterProvider = taxi.tap30.driver.presenter.PassengerWaitingDialogPresenter_Factory.create(MembersInjectors.noOp(), InRideComponentImpl.this.getWaitingTimeProvider, InRideComponentImpl.this.updateRideStatusProvider, LoggedInComponentImpl.this.getOngoingDriveProvider, LoggedInComponentImpl.this.appStatusCheckerProvider,
                                RootActivityComponentImpl.this.errorHandlerProvider, DaggerAppComponent.this.driveTimerProvider);
                        // Each controller injected gets a newly made presenter.
                        passengerWaitingDialogControllerMembersInjector = taxi.tap30.driver.ui.controller.PassengerWaitingDialogController_MembersInjector.create(passengerWaitingDialogPresenterProvider);
                    }

                    /**
                     * Fills the dialog controller's presenter field.
                     */
                    @Override
                    public void inject(PassengerWaitingDialogController controller) {
                        passengerWaitingDialogControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class PassengerWaitingComponentBuilder implements taxi.tap30.driver.di.component.screen.PassengerWaitingComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.PassengerWaitingComponent build() {
                        return new PassengerWaitingComponentImpl(this);
                    }
                }
            }

            /**
             * Builder without setters; build default-constructs InRideModule.
             */
            private final class InRideComponentBuilder implements taxi.tap30.driver.di.component.screen.InRideComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private InRideModule module;

                @Override
                public taxi.tap30.driver.di.component.screen.InRideComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new InRideModule();
                    }
                    return new InRideComponentImpl(this);
                }
            }

            /**
             * Builder that declares no members.
             */
            private final class WidgetComponentBuilder implements taxi.tap30.driver.config.widget.WidgetComponent.Builder {}

            /**
             * Cancel drive graph: cached CancelDrive, GetCancelReasons and FetchDrive over the
             * logged-in drive repository, and an unscoped presenter.
             */
            private final class CancelDriveComponentImpl implements CancelDriveComponent {
                /**
                 * Cached CancelDrive.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.CancelDrive> cancelDriveProvider;
                /**
                 * Cached GetCancelReasons.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.GetCancelReasons> getCancelReasonsProvider;
                /**
                 * FetchDrive cached in this graph, separate from the one in ServicesComponentImpl.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.FetchDrive> fetchDriveProvider;
                /**
                 * Unscoped presenter provider.
                 */
                private Provider<taxi.tap30.driver.presenter.CancelDrivePresenter> cancelDrivePresenterProvider;
                /**
                 * Injector putting the presenter into CancelDriveController.
                 */
                private MembersInjector<CancelDriveController> cancelDriveControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private CancelDriveComponentImpl(CancelDriveComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Use cases first, then the presenter that takes all three.
                 */
                private void initialize(CancelDriveComponentBuilder builder) {
                    // Post-execution thread comes before the executor here, following this
                    // factory's signature.
                    cancelDriveProvider = DoubleCheck.provider(CancelDriveModule_ProvideCancelDriveFactory.create(builder.module, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.threadExecutorProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                    // Same argument order as CancelDrive above.
                    getCancelReasonsProvider = DoubleCheck.provider(CancelDriveModule_ProvideGetCancelReasonsFactory.create(builder.module, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.threadExecutorProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                    // Here the executor comes first, following FetchDrive's factory signature.
                    fetchDriveProvider = DoubleCheck.provider(CancelDriveModule_ProvideFetchDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                    // noOp means no field injection after construction; the presenter also takes
                    // the app status checker, drive timer and error handler.
                    cancelDrivePresenterProvider = taxi.tap30.driver.presenter.CancelDrivePresenter_Factory.create(MembersInjectors.noOp(), cancelDriveProvider, LoggedInComponentImpl.this.appStatusCheckerProvider, getCancelReasonsProvider, DaggerAppComponent.this.driveTimerProvider, fetchDriveProvider, RootActivityComponentImpl.this.errorHandlerProvider);
                    // Each controller injected gets a newly made presenter.
                    cancelDriveControllerMembersInjector = taxi.tap30.driver.ui.controller.CancelDriveController_MembersInjector.create(cancelDrivePresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(CancelDriveController controller) {
                    cancelDriveControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs CancelDriveModule.
             */
            private final class CancelDriveComponentBuilder implements CancelDriveComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private CancelDriveModule module;

                @Override
                public CancelDriveComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new CancelDriveModule();
                    }
                    return new CancelDriveComponentImpl(this);
                }
            }

            /**
             * Ride proposal graph. It joins acceptance and rejection with sound and vibration
             * control over the application alert repository, drive observation and location, all
             * feeding an unscoped presenter.
             */
            private final class RideProposalComponentImpl implements taxi.tap30.driver.di.component.screen.RideProposalComponent {
                /**
                 * GetLastDrive over the logged-in drive repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.GetLastDrive> getLastDriveProvider;
                /**
                 * Use case that starts the proposal sound through the alert repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.alert.PlayProposalSound> playProposalSoundProvider;
                /**
                 * Use case that stops the proposal sound through the same alert repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.alert.StopProposalSound> stopProposalSoundProvider;
                /**
                 * Use case that starts vibration through the alert repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.alert.StartVibration> startVibrationProvider;
                /**
                 * Use case that stops vibration through the alert repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.alert.StopVibration> stopVibrationProvider;
                /**
                 * ObserveDrive made through its own constructor factory rather than a module, and
                 * not cached.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.ObserveDrive> observeDriveProvider;
                /**
                 * RejectRideProposal over the logged-in proposal repository.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.proposal.RejectRideProposal> rejectRideProposalProvider;
                /**
                 * Unscoped presenter provider.
                 */
                private Provider<RideProposalPresenter> rideProposalPresenterProvider;
                /**
                 * Injector setting analytics and the presenter on RideProposalController.
                 */
                private MembersInjector<RideProposalController> rideProposalControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private RideProposalComponentImpl(RideProposalComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                private void initialize(RideProposalComponentBuilder builder) {
                    // Reads the logged-in drive repository.
                    getLastDriveProvider = DoubleCheck.provider(RideProposalModule_ProvideGetLastDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                    // All four alert use cases share the one application alert repository, so play
                    // and stop act on the same sound and vibration objects.
                    playProposalSoundProvider = DoubleCheck.provider(RideProposalModule_ProvidePlayProposalSoundFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.alertRepositoryProvider));
                    // Stop counterpart of the play use case above.
                    stopProposalSoundProvider = DoubleCheck.provider(RideProposalModule_ProvideStopProposalSoundFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.alertRepositoryProvider));
                    // Start vibration through the alert repository.
                    startVibrationProvider = DoubleCheck.provider(RideProposalModule_ProvideStartVibrationFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.alertRepositoryProvider));
                    // Stop vibration through the alert repository.
                    stopVibrationProvider = DoubleCheck.provider(RideProposalModule_ProvideStopVibrationFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.alertRepositoryProvider));
                    // noOp means no field injection after construction; each get() makes a new
                    // ObserveDrive over the logged-in drive repository.
                    observeDriveProvider = taxi.tap30.driver.domain.interactor.ride.ObserveDrive_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider);
                    // Reads the logged-in proposal repository.
                    rejectRideProposalProvider = DoubleCheck.provider(RideProposalModule_ProvideRejectRideProposalFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideProposalRepositoryProvider));
                    // Each get() makes a new presenter. It takes AcceptRideProposal, the ride data
                    // store, GetOngoingDrive, the use cases above, the GPS checker,
                    // ObserveLocation and the alert settings.
                    rideProposalPresenterProvider = RideProposalPresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.acceptRideProposalProvider, DaggerAppComponent.this.rideDataStoreProvider, LoggedInComponentImpl.this.getOngoingDriveProvider, getLastDriveProvider, playProposalSoundProvider, stopProposalSoundProvider, startVibrationProvider, stopVibrationProvider, DaggerAppComponent.this.gpsStatusCheckerProvider, LoggedInComponentImpl.this.observeLocationProvider, observeDriveProvider,
                            rejectRideProposalProvider, DaggerAppComponent.this.alertSettingsRepositoryProvider);
                    // Analytics comes from the application graph, the presenter from this one.
                    rideProposalControllerMembersInjector = taxi.tap30.driver.ui.controller.RideProposalController_MembersInjector.create(DaggerAppComponent.this.analyticsTrackerProvider, rideProposalPresenterProvider);
                }

                /**
                 * Fills the controller's analytics and presenter fields.
                 */
                @Override
                public void inject(RideProposalController controller) {
                    rideProposalControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs RideProposalModule.
             */
            private final class RideProposalComponentBuilder implements taxi.tap30.driver.di.component.screen.RideProposalComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private RideProposalModule module;

                @Override
                public taxi.tap30.driver.di.component.screen.RideProposalComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new RideProposalModule();
                    }
                    return new RideProposalComponentImpl(this);
                }
            }

            /**
             * Ride guidance graph with no module: GetRideGuidance and a cached presenter that also
             * observes location.
             */
            private final class RideGuidanceComponentImpl implements RideGuidanceComponent {
                /**
                 * Unscoped GetRideGuidance from its constructor factory.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.GetRideGuidance> getRideGuidanceProvider;
                /**
                 * Cached presenter; it receives GetRideGuidance once, when the presenter is first
                 * made.
                 */
                private Provider<taxi.tap30.driver.presenter.RideGuidancePresenter> rideGuidancePresenterProvider;
                /**
                 * Injector putting the presenter into RideGuidanceController.
                 */
                private MembersInjector<RideGuidanceController> rideGuidanceControllerMembersInjector;

                /**
                 * No module is involved.
                 */
                private RideGuidanceComponentImpl(RideGuidanceComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Use case before presenter.
                 */
                private void initialize(RideGuidanceComponentBuilder builder) {
                    // noOp means no field injection after construction; reads the logged-in drive
                    // repository.
                    getRideGuidanceProvider = taxi.tap30.driver.domain.interactor.ride.GetRideGuidance_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider);
                    // Joins the use case above with the logged-in ObserveLocation.
                    rideGuidancePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RideGuidancePresenter_Factory.create(MembersInjectors.noOp(), getRideGuidanceProvider, LoggedInComponentImpl.this.observeLocationProvider));
                    // Needs the presenter provider from the line above.
                    rideGuidanceControllerMembersInjector = taxi.tap30.driver.ui.controller.RideGuidanceController_MembersInjector.create(rideGuidancePresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(RideGuidanceController controller) {
                    rideGuidanceControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Has no module, so build just wraps itself.
             */
            private final class RideGuidanceComponentBuilder implements RideGuidanceComponent.Builder {
                @Override
                public RideGuidanceComponent build() {
                    return new RideGuidanceComponentImpl(this);
                }
            }

            /**
             * Ride report graph: a cached presenter over the logged-in GetRideReport.
             */
            private final class RideReportComponentImpl implements RideReportComponent {
                /**
                 * Cached presenter.
                 */
                private Provider<RideReportPresenter> rideReportPresenterProvider;
                /**
                 * Injector putting the presenter into RideReportController.
                 */
                private MembersInjector<RideReportController> rideReportControllerMembersInjector;

                /**
                 * No module is involved.
                 */
                private RideReportComponentImpl(RideReportComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Presenter first, then the injector that captures it.
                 */
                private void initialize(RideReportComponentBuilder builder) {
                    // noOp means no field injection after construction.
                    rideReportPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RideReportPresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getRideReportProvider));
                    // Needs the presenter provider from the line above.
                    rideReportControllerMembersInjector = taxi.tap30.driver.ui.controller.RideReportController_MembersInjector.create(rideReportPresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(RideReportController controller) {
                    rideReportControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Has no module, so build just wraps itself.
             */
            private final class RideReportComponentBuilder implements RideReportComponent.Builder {
                @Override
                public RideReportComponent build() {
                    return new RideReportComponentImpl(this);
                }
            }

            /**
             * Transactions graph: GetTransactions over the logged-in credit repository, a
             * Context-based mapper and a cached presenter.
             */
            private final class TransactionsComponentImpl implements TransactionsComponent {
                /**
                 * Cached GetTransactions.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.credit.GetTransactions> getTransactionsProvider;
                /**
                 * Cached mapper built from Context.
                 */
                private Provider<taxi.tap30.driver.mapper.TransactionMapper> transactionMapperProvider;
                /**
                 * Cached presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.TransactionsPresenter> transactionsPresenterProvider;
                /**
                 * Injector putting the presenter into TransactionsController.
                 */
                private MembersInjector<TransactionsController> transactionsControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private TransactionsComponentImpl(TransactionsComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Use case and mapper first, then the presenter that takes both.
                 */
                private void initialize(TransactionsComponentBuilder builder) {
                    // Reads the logged-in credit repository.
                    getTransactionsProvider = DoubleCheck.provider(TransactionsModule_ProvideGetTransactionsFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.creditRepositoryProvider));
                    // Mapper built from the application Context.
                    transactionMapperProvider = DoubleCheck.provider(TransactionsModule_ProvideTransactionMapperFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
                    // noOp means no field injection after construction.
                    transactionsPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.TransactionsPresenter_Factory.create(MembersInjectors.noOp(), getTransactionsProvider, transactionMapperProvider));
                    // Needs the presenter provider from the line above.
                    transactionsControllerMembersInjector = taxi.tap30.driver.ui.controller.TransactionsController_MembersInjector.create(transactionsPresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(TransactionsController controller) {
                    transactionsControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs TransactionsModule.
             */
            private final class TransactionsComponentBuilder implements TransactionsComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private TransactionsModule module;

                @Override
                public TransactionsComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new TransactionsModule();
                    }
                    return new TransactionsComponentImpl(this);
                }
            }

            /**
             * Pre-ride graph. It owns the screen state holder, tutorial, last drive, unread news
             * and app config use cases and a cached presenter, and it hands out builders for the
             * status toggle, home, credit, NPS, revenue, referral, acceptance failure, messages
             * and news children, some of which read its providers through
             * PreRideComponentImpl.this.
             */
            private final class PreRideComponentImpl implements PreRideComponent {
                /**
                 * State holder shared by the pre-ride and home presenters of this graph.
                 */
                private Provider<taxi.tap30.driver.domain.common.ScreenStateHolder> screenStateHolderProvider;
                /**
                 * GetTutorialState over the application tutorial store.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.GetTutorialState> getTutorialStateProvider;
                /**
                 * GetLastDrive of this graph, separate from the ride proposal one.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.GetLastDrive> getLastDriveProvider;
                /**
                 * GetUnreadNewsCount shared by the pre-ride and news presenters.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.message.GetUnreadNewsCount> getUnreadNewsCountProvider;
                /**
                 * Cached pre-ride presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.PreRidePresenter> preRidePresenterProvider;
                /**
                 * Injector putting the presenter into PreRideController.
                 */
                private MembersInjector<PreRideController> preRideControllerMembersInjector;
                /**
                 * From here through newsComponentBuilderProvider, each factory makes a new child
                 * builder per get().
                 */
                private Provider<taxi.tap30.driver.di.component.screen.StatusToggleComponent.Builder> statusToggleComponentBuilderProvider;
                private Provider<HomeComponent.Builder> homeComponentBuilderProvider;
                private Provider<CreditComponent.Builder> creditComponentBuilderProvider;
                private Provider<NpsComponent.Builder> npsComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.RevenueComponent.Builder> revenueComponentBuilderProvider;
                private Provider<ReferralComponent.Builder> referralComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent.Builder> rideAcceptanceFailureComponentBuilderProvider;
                private Provider<MessagesComponent.Builder> messagesComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.NewsComponent.Builder> newsComponentBuilderProvider;
                /**
                 * GetAppConfig read by the home presenter.
                 */
                private Provider<taxi.tap30.driver.domain.apps.GetAppConfig> getAppConfigProvider;

                /**
                 * Builder has already filled its module.
                 */
                private PreRideComponentImpl(PreRideComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * The presenter's inputs are assigned before it; GetAppConfig is assigned last,
                 * but only the home child reads it, and children are made after this method
                 * returns.
                 */
                private void initialize(PreRideComponentBuilder builder) {
                    // State holder with no inputs.
                    screenStateHolderProvider = DoubleCheck.provider(PreRideModule_ProvideScreenStateHolderFactory.create(builder.module));
                    // Reads the application tutorial store.
                    getTutorialStateProvider = DoubleCheck.provider(PreRideModule_ProvideGetTutorialStateFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.tutorialDataStoreProvider));
                    // Reads the logged-in drive repository.
                    getLastDriveProvider = DoubleCheck.provider(PreRideModule_ProvideGetLastDriveFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.driveRepositoryProvider));
                    // Reads the logged-in message repository.
                    getUnreadNewsCountProvider = DoubleCheck.provider(PreRideModule_ProvideGetUnreadNewsCountFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.messageRepositoryProvider));
                    // noOp means no field injection after construction; the presenter also takes
                    // the logged-in GetMessages and the root user repository.
                    preRidePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.PreRidePresenter_Factory.create(MembersInjectors.noOp(), screenStateHolderProvider, getTutorialStateProvider, getLastDriveProvider, LoggedInComponentImpl.this.getMessagesProvider, getUnreadNewsCountProvider, RootActivityComponentImpl.this.userRepositoryProvider));
                    // Needs the presenter provider from the line above.
                    preRideControllerMembersInjector = taxi.tap30.driver.ui.controller.PreRideController_MembersInjector.create(preRidePresenterProvider);
                    // New StatusToggleComponentBuilder per get().
                    statusToggleComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.StatusToggleComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.StatusToggleComponent.Builder get() {
                            return new StatusToggleComponentBuilder();
                        }
                    };
                    // New HomeComponentBuilder per get().
                    homeComponentBuilderProvider = new Factory<HomeComponent.Builder>() {
                        @Override
                        public HomeComponent.Builder get() {
                            return new HomeComponentBuilder();
                        }
                    };
                    // New CreditComponentBuilder per get().
                    creditComponentBuilderProvider = new Factory<CreditComponent.Builder>() {
                        @Override
                        public CreditComponent.Builder get() {
                            return new CreditComponentBuilder();
                        }
                    };
                    // New NpsComponentBuilder per get().
                    npsComponentBuilderProvider = new Factory<NpsComponent.Builder>() {
                        @Override
                        public NpsComponent.Builder get() {
                            return new NpsComponentBuilder();
                        }
                    };
                    // New RevenueComponentBuilder per get().
                    revenueComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RevenueComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.RevenueComponent.Builder get() {
                            return new RevenueComponentBuilder();
                        }
                    };
                    // New ReferralComponentBuilder per get().
                    referralComponentBuilderProvider = new Factory<ReferralComponent.Builder>() {
                        @Override
                        public ReferralComponent.Builder get() {
                            return new ReferralComponentBuilder();
                        }
                    };
                    // New RideAcceptanceFailureComponentBuilder per get().
                    rideAcceptanceFailureComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent.Builder get() {
                            return new RideAcceptanceFailureComponentBuilder();
                        }
                    };
                    // New MessagesComponentBuilder per get().
                    messagesComponentBuilderProvider = new Factory<MessagesComponent.Builder>() {
                        @Override
                        public MessagesComponent.Builder get() {
                            return new MessagesComponentBuilder();
                        }
                    };
                    // New NewsComponentBuilder per get().
                    newsComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.NewsComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.NewsComponent.Builder get() {
                            return new NewsComponentBuilder();
                        }
                    };
                    // Reads the application app config store.
                    getAppConfigProvider = DoubleCheck.provider(PreRideModule_ProvideGetAppConfigFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.appConfigDataStoreProvider));
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(PreRideController controller) {
                    preRideControllerMembersInjector.injectMembers(controller);
                }

                /**
                 * Returns a new status toggle builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.StatusToggleComponent.Builder statusToggleComponentBuilder() {
                    return statusToggleComponentBuilderProvider.get();
                }

                /**
                 * Returns a new home builder each call.
                 */
                @Override
                public HomeComponent.Builder homeComponentBuilder() {
                    return homeComponentBuilderProvider.get();
                }

                /**
                 * Returns a new credit builder each call.
                 */
                @Override
                public CreditComponent.Builder creditComponentBuilder() {
                    return creditComponentBuilderProvider.get();
                }

                /**
                 * Returns a new NPS builder each call.
                 */
                @Override
                public NpsComponent.Builder npsComponentBuilder() {
                    return npsComponentBuilderProvider.get();
                }

                /**
                 * Returns a new revenue builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.RevenueComponent.Builder revenueComponentBuilder() {
                    return revenueComponentBuilderProvider.get();
                }

                /**
                 * Returns a new referral builder each call.
                 */
                @Override
                public ReferralComponent.Builder referralComponentBuilder() {
                    return referralComponentBuilderProvider.get();
                }

                /**
                 * Returns a new acceptance failure builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent.Builder rideAcceptanceFailureComponentBuilder() {
                    return rideAcceptanceFailureComponentBuilderProvider.get();
                }

                /**
                 * Returns a new messages builder each call.
                 */
                @Override
                public MessagesComponent.Builder messagesComponentBuilder() {
                    return messagesComponentBuilderProvider.get();
                }

                /**
                 * Returns a new news builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.NewsComponent.Builder newsComponentBuilder() {
                    return newsComponentBuilderProvider.get();
                }

                /**
                 * News graph. A cached presenter uses the logged-in GetMessages and the pre-ride
                 * unread count, and the news list and details children read this graph's
                 * GetNewsList, GetNewsDetails and MarkNewsAsRead.
                 */
                private final class NewsComponentImpl implements taxi.tap30.driver.di.component.screen.NewsComponent {
                    /**
                     * Cached news presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.NewsPresenter> newsPresenterProvider;
                    /**
                     * Injector putting the presenter into NewsController.
                     */
                    private MembersInjector<taxi.tap30.driver.ui.controller.news.NewsController> newsControllerMembersInjector;
                    /**
                     * Unscoped factory of news list builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.NewsListComponent.Builder> newsListComponentBuilderProvider;
                    /**
                     * Unscoped factory of news details builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.NewsDetailsComponent.Builder> newsDetailsComponentBuilderProvider;
                    /**
                     * GetNewsList read by the news list presenter.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.message.GetNewsList> getNewsListProvider;
                    /**
                     * GetNewsDetails read by the news details presenter.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.message.GetNewsDetails> getNewsDetailsProvider;
                    /**
                     * MarkNewsAsRead read by the news details presenter.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.message.MarkNewsAsRead> markNewsAsReadProvider;

                    /**
                     * Builder has already filled its module, either set by the caller or
                     * defaulted.
                     */
                    private NewsComponentImpl(NewsComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * The three news use cases are assigned after the child factories; only the
                     * children read them, and children are built later.
                     */
                    private void initialize(NewsComponentBuilder builder) {
                        // noOp means no field injection after construction; reads GetMessages and
                        // GetUnreadNewsCount from two enclosing levels.
                        newsPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.NewsPresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getMessagesProvider, PreRideComponentImpl.this.getUnreadNewsCountProvider));
                        // Needs the presenter provider from the line above.
                        newsControllerMembersInjector = taxi.tap30.driver.ui.controller.news.NewsController_MembersInjector.create(newsPresenterProvider);
                        // New NewsListComponentBuilder per get().
                        newsListComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.NewsListComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.NewsListComponent.Builder get() {
                                return new NewsListComponentBuilder();
                            }
                        };
                        // New NewsDetailsComponentBuilder per get().
                        newsDetailsComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.NewsDetailsComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.NewsDetailsComponent.Builder get() {
                                return new NewsDetailsComponentBuilder();
                            }
                        };
                        // Reads the logged-in message repository.
                        getNewsListProvider = DoubleCheck.provider(NewsModule_ProvideGetNewsListFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.messageRepositoryProvider));
                        // Reads the same message repository.
                        getNewsDetailsProvider = DoubleCheck.provider(NewsModule_ProvideGetNewsDetailsFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.messageRepositoryProvider));
                        // Reads the same message repository.
                        markNewsAsReadProvider = DoubleCheck.provider(NewsModule_ProvideMarkNewsAsReadFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.messageRepositoryProvider));
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(taxi.tap30.driver.ui.controller.news.NewsController controller) {
                        newsControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new news list builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.NewsListComponent.Builder newsListComponentBuilder() {
                        return newsListComponentBuilderProvider.get();
                    }

                    /**
                     * Returns a new news details builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.NewsDetailsComponent.Builder newsDetailsComponentBuilder() {
                        return newsDetailsComponentBuilderProvider.get();
                    }

                    /**
                     * News details graph: a cached presenter over its parent's GetNewsDetails and
                     * MarkNewsAsRead.
                     */
                    private final class NewsDetailsComponentImpl implements taxi.tap30.driver.di.component.screen.NewsDetailsComponent {
                        /**
                         * Cached presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.NewsDetailsPresenter> newsDetailsPresenterProvider;
                        /**
                         * Injector putting the presenter into NewsDetailsController.
                         */
                        private MembersInjector<taxi.tap30.driver.ui.controller.news.NewsDetailsController> newsDetailsControllerMembersInjector;

                        /**
                         * No module is involved.
                         */
                        private NewsDetailsComponentImpl(NewsDetailsComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Presenter first, then the injector.
                         */
                        private void initialize(NewsDetailsComponentBuilder builder) {
                            // noOp means no field injection after construction; both use cases
                            // come from NewsComponentImpl.this.
                            newsDetailsPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.NewsDetailsPresenter_Factory.create(MembersInjectors.noOp(), NewsComponentImpl.this.getNewsDetailsProvider, NewsComponentImpl.this.markNewsAsReadProvider));
                            // Needs the presenter provider from the line above.
                            newsDetailsControllerMembersInjector = taxi.tap30.driver.ui.controller.news.NewsDetailsController_MembersInjector.create(newsDetailsPresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(taxi.tap30.driver.ui.controller.news.NewsDetailsController controller) {
                            newsDetailsControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class NewsDetailsComponentBuilder implements taxi.tap30.driver.di.component.screen.NewsDetailsComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.NewsDetailsComponent build() {
                            return new NewsDetailsComponentImpl(this);
                        }
                    }

                    /**
                     * News list graph: an unscoped presenter over its parent's GetNewsList and the
                     * logged-in GetMessages.
                     */
                    private final class NewsListComponentImpl implements taxi.tap30.driver.di.component.screen.NewsListComponent {
                        /**
                         * Unscoped presenter provider.
                         */
                        private Provider<taxi.tap30.driver.presenter.NewsListPresenter> newsListPresenterProvider;
                        /**
                         * Injector putting the presenter into NewsListController.
                         */
                        private MembersInjector<taxi.tap30.driver.ui.controller.news.NewsListController> newsListControllerMembersInjector;

                        /**
                         * No module is involved.
                         */
                        private NewsListComponentImpl(NewsListComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Presenter first, then the injector.
                         */
                        private void initialize(NewsListComponentBuilder builder) {
                            // noOp means no field injection after construction; each get() makes a
                            // new presenter.
                            newsListPresenterProvider = taxi.tap30.driver.presenter.NewsListPresenter_Factory.create(MembersInjectors.noOp(), NewsComponentImpl.this.getNewsListProvider, LoggedInComponentImpl.this.getMessagesProvider);
                            // Each controller injected gets a newly made presenter.
                            newsListControllerMembersInjector = taxi.tap30.driver.ui.controller.news.NewsListController_MembersInjector.create(newsListPresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(taxi.tap30.driver.ui.controller.news.NewsListController controller) {
                            newsListControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class NewsListComponentBuilder implements taxi.tap30.driver.di.component.screen.NewsListComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.NewsListComponent build() {
                            return new NewsListComponentImpl(this);
                        }
                    }
                }

                /**
                 * Builder whose module may be supplied through module() or setModule; build falls
                 * back to a new NewsModule only when none was stored.
                 */
                private final class NewsComponentBuilder implements taxi.tap30.driver.di.component.screen.NewsComponent.Builder {
                    /**
                     * Null until a setter or build fills it.
                     */
                    private NewsModule module;

                    /**
                     * Delegates to setModule, so a null argument throws NullPointerException from
                     * Preconditions.checkNotNull.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.NewsComponent.Builder module(NewsModule module) {
                        return setModule(module);
                    }

                    /**
                     * A module already set is kept; otherwise a default one is made.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.NewsComponent build() {
                        if (this.module == null) {
                            this.module = new NewsModule();
                        }
                        return new NewsComponentImpl(this);
                    }

                    /**
                     * Rejects null and returns this builder for chaining.
                     */
                    public NewsComponentBuilder setModule(NewsModule module) {
                        this.module = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                /**
                 * Messages graph: GetDriverMessages over the application driver info repository,
                 * an unscoped presenter, and a builder for the detailed message child.
                 */
                private final class MessagesComponentImpl implements MessagesComponent {
                    /**
                     * Cached GetDriverMessages.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetDriverMessages> getDriverMessagesProvider;
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.MessagesPresenter> messagesPresenterProvider;
                    /**
                     * Injector putting the presenter into MessagesController.
                     */
                    private MembersInjector<MessagesController> messagesControllerMembersInjector;
                    /**
                     * Unscoped factory of detailed message builders.
                     */
                    private Provider<DetailedMessageComponent.Builder> detailedMessageComponentBuilderProvider;

                    /**
                     * Builder has already filled its module.
                     */
                    private MessagesComponentImpl(MessagesComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case first, then presenter, injector and child factory.
                     */
                    private void initialize(MessagesComponentBuilder builder) {
                        // Reads the application driver info repository.
                        getDriverMessagesProvider = DoubleCheck.provider(MessagesModule_ProvideGetDriverMessagesFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the shared date formatter.
                        messagesPresenterProvider = taxi.tap30.driver.presenter.MessagesPresenter_Factory.create(MembersInjectors.noOp(), getDriverMessagesProvider, DaggerAppComponent.this.dateFormatterProvider);
                        // Each controller injected gets a newly made presenter.
                        messagesControllerMembersInjector = taxi.tap30.driver.ui.controller.MessagesController_MembersInjector.create(messagesPresenterProvider);
                        // New DetailedMessageComponentBuilder per get().
                        detailedMessageComponentBuilderProvider = new Factory<DetailedMessageComponent.Builder>() {
                            @Override
                            public DetailedMessageComponent.Builder get() {
                                return new DetailedMessageComponentBuilder();
                            }
                        };
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(MessagesController controller) {
                        messagesControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new detailed message builder each call.
                     */
                    @Override
                    public DetailedMessageComponent.Builder detailedMessageComponentBuilder() {
                        return detailedMessageComponentBuilderProvider.get();
                    }

                    /**
                     * Detailed message graph with no providers.
                     */
                    private final class DetailedMessageComponentImpl implements DetailedMessageComponent {
                        /**
                         * Nothing to initialize; the builder is used only for the assertion.
                         */
                        private DetailedMessageComponentImpl(DetailedMessageComponentBuilder builder) {
                            assert builder != null;
                        }

                        /**
                         * noOp injects nothing, so the controller's fields are left as they are.
                         */
                        @Override
                        public void inject(DetailedMessageController controller) {
                            MembersInjectors.noOp().injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class DetailedMessageComponentBuilder implements DetailedMessageComponent.Builder {
                        @Override
                        public DetailedMessageComponent build() {
                            return new DetailedMessageComponentImpl(this);
                        }
                    }
                }

                /**
                 * Builder without setters; build default-constructs MessagesModule.
                 */
                private final class MessagesComponentBuilder implements MessagesComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private MessagesModule module;

                    @Override
                    public MessagesComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new MessagesModule();
                        }
                        return new MessagesComponentImpl(this);
                    }
                }

                /**
                 * Acceptance failure graph with no providers.
                 */
                private final class RideAcceptanceFailureComponentImpl implements taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent {
                    /**
                     * Nothing to initialize; the builder is used only for the assertion.
                     */
                    private RideAcceptanceFailureComponentImpl(RideAcceptanceFailureComponentBuilder builder) {
                        assert builder != null;
                    }

                    /**
                     * noOp injects nothing, so the controller's fields are left as they are.
                     */
                    @Override
                    public void inject(RideAcceptanceFailureController controller) {
                        MembersInjectors.noOp().injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class RideAcceptanceFailureComponentBuilder implements taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.RideAcceptanceFailureComponent build() {
                        return new RideAcceptanceFailureComponentImpl(this);
                    }
                }

                /**
                 * Referral graph: three cached use cases over the application driver info
                 * repository, a share helper, and an unscoped presenter.
                 */
                private final class ReferralComponentImpl implements ReferralComponent {
                    /**
                     * Cached GetReferralCode.
                     */
                    private Provider<taxi.tap30.driver.domain.driver.GetReferralCode> getReferralCodeProvider;
                    /**
                     * Cached GetReferralInfo.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetReferralInfo> getReferralInfoProvider;
                    /**
                     * Cached GetInvitedDrivers.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetInvitedDrivers> getInvitedDriversProvider;
                    /**
                     * Cached share helper with no inputs.
                     */
                    private Provider<taxi.tap30.driver.platform.ShareHelper> shareHelperProvider;
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.ReferralPresenter> referralPresenterProvider;
                    /**
                     * Injector putting the presenter into ReferralController.
                     */
                    private MembersInjector<ReferralController> referralControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private ReferralComponentImpl(ReferralComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * All four presenter inputs are assigned before the presenter.
                     */
                    private void initialize(ReferralComponentBuilder builder) {
                        // Reads the application driver info repository.
                        getReferralCodeProvider = DoubleCheck.provider(ReferralModule_ProvideGetReferralCodeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // Reads the same repository.
                        getReferralInfoProvider = DoubleCheck.provider(ReferralModule_ProvideGetReferralInfoFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // Reads the same repository.
                        getInvitedDriversProvider = DoubleCheck.provider(ReferralModule_ProvideGetInvitedDriversFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // Share helper takes only the module.
                        shareHelperProvider = DoubleCheck.provider(ReferralModule_ProvideShareHelperFactory.create(builder.module));
                        // noOp means no field injection after construction; the presenter also
                        // takes the root error handler.
                        referralPresenterProvider = taxi.tap30.driver.presenter.ReferralPresenter_Factory.create(MembersInjectors.noOp(), getReferralCodeProvider, getReferralInfoProvider, getInvitedDriversProvider, RootActivityComponentImpl.this.errorHandlerProvider, shareHelperProvider);
                        // Each controller injected gets a newly made presenter.
                        referralControllerMembersInjector = taxi.tap30.driver.ui.controller.ReferralController_MembersInjector.create(referralPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(ReferralController controller) {
                        referralControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder without setters; build default-constructs ReferralModule.
                 */
                private final class ReferralComponentBuilder implements ReferralComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private ReferralModule module;

                    @Override
                    public ReferralComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new ReferralModule();
                        }
                        return new ReferralComponentImpl(this);
                    }
                }

                /**
                 * Revenue graph. A cached GetRevenue and presenter serve the revenue screen, and
                 * GetRevenueReport is shared by the daily, weekly and monthly children through
                 * RevenueComponentImpl.this.
                 */
                private final class RevenueComponentImpl implements taxi.tap30.driver.di.component.screen.RevenueComponent {
                    /**
                     * Cached GetRevenue.
                     */
                    private Provider<taxi.tap30.driver.domain.driver.GetRevenue> getRevenueProvider;
                    /**
                     * Cached revenue presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.RevenuePresenter> revenuePresenterProvider;
                    /**
                     * Injector putting the presenter into RevenueController.
                     */
                    private MembersInjector<RevenueController> revenueControllerMembersInjector;
                    /**
                     * Unscoped factory of daily revenue builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.DailyRevenueComponent.Builder> dailyRevenueComponentBuilderProvider;
                    /**
                     * Unscoped factory of weekly revenue builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent.Builder> weeklyRevenueComponentBuilderProvider;
                    /**
                     * Unscoped factory of monthly revenue builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent.Builder> monthlyRevenueComponentBuilderProvider;
                    /**
                     * GetRevenueReport shared by the three period children.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetRevenueReport> getRevenueReportProvider;

                    /**
                     * Builder has already filled its module.
                     */
                    private RevenueComponentImpl(RevenueComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * GetRevenueReport is assigned last; the period children read it only when
                     * built, after this method returns.
                     */
                    private void initialize(RevenueComponentBuilder builder) {
                        // Reads both the driver info repository and the revenue data store.
                        getRevenueProvider = DoubleCheck.provider(RevenueModule_ProvideGetRevenueFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider, DaggerAppComponent.this.revenueDataStoreProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the logged-in GetCredit, shared with the credit presenter.
                        revenuePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RevenuePresenter_Factory.create(MembersInjectors.noOp(), getRevenueProvider, LoggedInComponentImpl.this.getCreditProvider));
                        // Needs the presenter provider from the line above.
                        revenueControllerMembersInjector = taxi.tap30.driver.ui.controller.RevenueController_MembersInjector.create(revenuePresenterProvider);
                        // New DailyRevenueComponentBuilder per get().
                        dailyRevenueComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.DailyRevenueComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.DailyRevenueComponent.Builder get() {
                                return new DailyRevenueComponentBuilder();
                            }
                        };
                        // New WeeklyRevenueComponentBuilder per get().
                        weeklyRevenueComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent.Builder get() {
                                return new WeeklyRevenueComponentBuilder();
                            }
                        };
                        // New MonthlyRevenueComponentBuilder per get().
                        monthlyRevenueComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent.Builder get() {
                                return new MonthlyRevenueComponentBuilder();
                            }
                        };
                        // Reads the application revenue data store.
                        getRevenueReportProvider = DoubleCheck.provider(RevenueModule_ProvideGetRevenueReportFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.revenueDataStoreProvider));
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(RevenueController controller) {
                        revenueControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new daily builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.DailyRevenueComponent.Builder dailyRevenueComponentBuilder() {
                        return dailyRevenueComponentBuilderProvider.get();
                    }

                    /**
                     * Returns a new weekly builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent.Builder weeklyRevenueComponentBuilder() {
                        return weeklyRevenueComponentBuilderProvider.get();
                    }

                    /**
                     * Returns a new monthly builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent.Builder monthlyRevenueComponentBuilder() {
                        return monthlyRevenueComponentBuilderProvider.get();
                    }

                    /**
                     * Monthly revenue graph: a cached presenter over the parent's
                     * GetRevenueReport.
                     */
                    private final class MonthlyRevenueComponentImpl implements taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent {
                        /**
                         * Cached presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.MonthlyRevenuePresenter> monthlyRevenuePresenterProvider;
                        /**
                         * Injector putting the presenter into MonthlyRevenueController.
                         */
                        private MembersInjector<MonthlyRevenueController> monthlyRevenueControllerMembersInjector;

                        /**
                         * No module is involved.
                         */
                        private MonthlyRevenueComponentImpl(MonthlyRevenueComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Presenter first, then the injector.
                         */
                        private void initialize(MonthlyRevenueComponentBuilder builder) {
                            // noOp means no field injection after construction; the use case is
                            // the same cached object the daily and weekly presenters receive.
                            monthlyRevenuePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.MonthlyRevenuePresenter_Factory.create(MembersInjectors.noOp(), RevenueComponentImpl.this.getRevenueReportProvider));
                            // Needs the presenter provider from the line above.
                            monthlyRevenueControllerMembersInjector = taxi.tap30.driver.ui.controller.MonthlyRevenueController_MembersInjector.create(monthlyRevenuePresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(MonthlyRevenueController controller) {
                            monthlyRevenueControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class MonthlyRevenueComponentBuilder implements taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.MonthlyRevenueComponent build() {
                            return new MonthlyRevenueComponentImpl(this);
                        }
                    }

                    /**
                     * Weekly revenue graph: a cached presenter over the parent's GetRevenueReport.
                     */
                    private final class WeeklyRevenueComponentImpl implements taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent {
                        /**
                         * Cached presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.WeeklyRevenuePresenter> weeklyRevenuePresenterProvider;
                        /**
                         * Injector putting the presenter into WeeklyRevenueController.
                         */
                        private MembersInjector<WeeklyRevenueController> weeklyRevenueControllerMembersInjector;

                        /**
                         * No module is involved.
                         */
                        private WeeklyRevenueComponentImpl(WeeklyRevenueComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Presenter first, then the injector.
                         */
                        private void initialize(WeeklyRevenueComponentBuilder builder) {
                            // noOp means no field injection after construction; shares
                            // GetRevenueReport with its sibling period graphs.
                            weeklyRevenuePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.WeeklyRevenuePresenter_Factory.create(MembersInjectors.noOp(), RevenueComponentImpl.this.getRevenueReportProvider));
                            // Needs the presenter provider from the line above.
                            weeklyRevenueControllerMembersInjector = taxi.tap30.driver.ui.controller.WeeklyRevenueController_MembersInjector.create(weeklyRevenuePresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(WeeklyRevenueController controller) {
                            weeklyRevenueControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class WeeklyRevenueComponentBuilder implements taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.WeeklyRevenueComponent build() {
                            return new WeeklyRevenueComponentImpl(this);
                        }
                    }

                    /**
                     * Daily revenue graph: a cached presenter over the parent's GetRevenueReport.
                     */
                    private final class DailyRevenueComponentImpl implements taxi.tap30.driver.di.component.screen.DailyRevenueComponent {
                        /**
                         * Cached presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.DailyRevenuePresenter> dailyRevenuePresenterProvider;
                        /**
                         * Injector putting the presenter into DailyRevenueController.
                         */
                        private MembersInjector<DailyRevenueController> dailyRevenueControllerMembersInjector;

                        /**
                         * No module is involved.
                         */
                        private DailyRevenueComponentImpl(DailyRevenueComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Presenter first, then the injector.
                         */
                        private void initialize(DailyRevenueComponentBuilder builder) {
                            // noOp means no field injection after construction; shares
                            // GetRevenueReport with the weekly and monthly graphs.
                            dailyRevenuePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.DailyRevenuePresenter_Factory.create(MembersInjectors.noOp(), RevenueComponentImpl.this.getRevenueReportProvider));
                            // Needs the presenter provider from the line above.
                            dailyRevenueControllerMembersInjector = taxi.tap30.driver.ui.controller.DailyRevenueController_MembersInjector.create(dailyRevenuePresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(DailyRevenueController controller) {
                            dailyRevenueControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class DailyRevenueComponentBuilder implements taxi.tap30.driver.di.component.screen.DailyRevenueComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.DailyRevenueComponent build() {
                            return new DailyRevenueComponentImpl(this);
                        }
                    }
                }

                /**
                 * Builder whose RevenueModule may be set through module() or setModule; build
                 * makes a default only when none was stored.
                 */
                private final class RevenueComponentBuilder implements taxi.tap30.driver.di.component.screen.RevenueComponent.Builder {
                    /**
                     * Null until a setter or build fills it.
                     */
                    private RevenueModule module;

                    /**
                     * Delegates to setModule, so null throws NullPointerException.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.RevenueComponent.Builder module(RevenueModule module) {
                        return setModule(module);
                    }

                    /**
                     * Keeps a module already set, otherwise defaults one.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.RevenueComponent build() {
                        if (this.module == null) {
                            this.module = new RevenueModule();
                        }
                        return new RevenueComponentImpl(this);
                    }

                    /**
                     * Rejects null and returns this builder for chaining.
                     */
                    public RevenueComponentBuilder setModule(RevenueModule module) {
                        this.module = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                /**
                 * NPS graph: a cached GetDriverScore over the driver info repository and a cached
                 * presenter.
                 */
                private final class NpsComponentImpl implements NpsComponent {
                    /**
                     * GetDriverScore cached here, separate from the one in the profile graph.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetDriverScore> getDriverScoreProvider;
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.NpsPresenter> npsPresenterProvider;
                    /**
                     * Injector putting the presenter into NpsController.
                     */
                    private MembersInjector<NpsController> npsControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private NpsComponentImpl(NpsComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case, presenter, injector in dependency order.
                     */
                    private void initialize(NpsComponentBuilder builder) {
                        // Reads the application driver info repository.
                        getDriverScoreProvider = DoubleCheck.provider(NpsModule_ProvideGetDriverScoreFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // noOp means no field injection after construction.
                        npsPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.NpsPresenter_Factory.create(MembersInjectors.noOp(), getDriverScoreProvider));
                        // Needs the presenter provider from the line above.
                        npsControllerMembersInjector = taxi.tap30.driver.ui.controller.NpsController_MembersInjector.create(npsPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(NpsController controller) {
                        npsControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder without setters; build default-constructs NpsModule.
                 */
                private final class NpsComponentBuilder implements NpsComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private NpsModule module;

                    @Override
                    public NpsComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new NpsModule();
                        }
                        return new NpsComponentImpl(this);
                    }
                }

                /**
                 * Credit graph: GetPaymentUrl over the logged-in payment repository and a cached
                 * presenter that also reads GetCredit.
                 */
                private final class CreditComponentImpl implements CreditComponent {
                    /**
                     * Cached GetPaymentUrl.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.payment.GetPaymentUrl> getPaymentUrlProvider;
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.CreditPresenter> creditPresenterProvider;
                    /**
                     * Injector putting the presenter into CreditController.
                     */
                    private MembersInjector<CreditController> creditControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private CreditComponentImpl(CreditComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case before presenter.
                     */
                    private void initialize(CreditComponentBuilder builder) {
                        // Reads the logged-in payment repository.
                        getPaymentUrlProvider = DoubleCheck.provider(CreditModule_ProvideGetPaymentUrlFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.paymentRepositoryProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the root error handler.
                        creditPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.CreditPresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getCreditProvider, getPaymentUrlProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                        // Needs the presenter provider from the line above.
                        creditControllerMembersInjector = taxi.tap30.driver.ui.controller.CreditController_MembersInjector.create(creditPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(CreditController controller) {
                        creditControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder without setters; build default-constructs CreditModule.
                 */
                private final class CreditComponentBuilder implements CreditComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private CreditModule module;

                    @Override
                    public CreditComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new CreditModule();
                        }
                        return new CreditComponentImpl(this);
                    }
                }

                /**
                 * Home graph. It builds a heatmap API, repository and use case,
                 * ChangeDriverStatus, GetAnnouncement and a cached presenter that also reads
                 * pre-ride and logged-in providers; it hands out the inbox child's builder.
                 */
                private final class HomeComponentImpl implements HomeComponent {
                    /**
                     * Heatmap API from the application Retrofit.
                     */
                    private Provider<HeatmapApi> heatmapApiProvider;
                    /**
                     * Heatmap repository wrapping the API above.
                     */
                    private Provider<taxi.tap30.driver.domain.repository.HeatmapRepository> heatmapRepositoryProvider;
                    /**
                     * Cached GetHeatmap.
                     */
                    private Provider<taxi.tap30.driver.domain.driver.GetHeatmap> getHeatmapProvider;
                    /**
                     * Unscoped ChangeDriverStatus from its constructor factory.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.ChangeDriverStatus> changeDriverStatusProvider;
                    /**
                     * Cached GetAnnouncement.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetAnnouncement> getAnnouncementProvider;
                    /**
                     * Cached home presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.HomePresenter> homePresenterProvider;
                    /**
                     * Injector putting the presenter into HomeController.
                     */
                    private MembersInjector<HomeController> homeControllerMembersInjector;
                    /**
                     * Unscoped factory of inbox builders.
                     */
                    private Provider<InboxComponent.Builder> inboxComponentBuilderProvider;

                    /**
                     * Builder has already filled its module.
                     */
                    private HomeComponentImpl(HomeComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * API, repository, then use case for the heatmap; all presenter inputs come
                     * before the presenter.
                     */
                    private void initialize(HomeComponentBuilder builder) {
                        // Reads the application Retrofit.
                        heatmapApiProvider = DoubleCheck.provider(HomeModule_ProvideHeatmapApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                        // Wraps the API from the line above.
                        heatmapRepositoryProvider = DoubleCheck.provider(HomeModule_ProvideHeatmapRepositoryFactory.create(builder.module, heatmapApiProvider));
                        // Reads the repository from the line above.
                        getHeatmapProvider = DoubleCheck.provider(HomeModule_ProvideGetHeatmapFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, heatmapRepositoryProvider));
                        // noOp means no field injection after construction. ChangeDriverStatus
                        // joins the driver info repository, four status checkers and the logged-in
                        // driver status channel; since the home presenter is cached, it receives
                        // one instance from this provider.
                        changeDriverStatusProvider = taxi.tap30.driver.domain.interactor.driver.ChangeDriverStatus_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider, DaggerAppComponent.this.internetStatusCheckerProvider,
                                DaggerAppComponent.this.batteryStatusCheckerProvider, DaggerAppComponent.this.gpsStatusCheckerProvider, DaggerAppComponent.this.overlayPermissionCheckerProvider, LoggedInComponentImpl.this.driverStatusEventChannelProvider);
                        // Reads the application announcement store.
                        getAnnouncementProvider = DoubleCheck.provider(HomeModule_ProvideGetAnnouncementFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.announcementDataStoreProvider));
                        // noOp means no field injection after construction. The presenter reads
                        // ObserveLocation, GetAppConfig and the screen state holder from enclosing
                        // graphs, so it shares that holder with the pre-ride presenter.
                        homePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.HomePresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.observeLocationProvider, getHeatmapProvider, PreRideComponentImpl.this.getAppConfigProvider, changeDriverStatusProvider, LoggedInComponentImpl.this.getDriverProfileProvider,
                                PreRideComponentImpl.this.screenStateHolderProvider, DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.postExecutionThreadProvider, getAnnouncementProvider, LoggedInComponentImpl.this.driverStatusEventChannelProvider, LoggedInComponentImpl.this.getMessagesProvider, DaggerAppComponent.this.deviceRepositoryProvider, DaggerAppComponent.this.driverRepositoryProvider));
                        // Needs the presenter provider from the line above.
                        homeControllerMembersInjector = taxi.tap30.driver.ui.controller.HomeController_MembersInjector.create(homePresenterProvider);
                        // New InboxComponentBuilder per get().
                        inboxComponentBuilderProvider = new Factory<InboxComponent.Builder>() {
                            @Override
                            public InboxComponent.Builder get() {
                                return new InboxComponentBuilder();
                            }
                        };
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(HomeController controller) {
                        homeControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new inbox builder each call.
                     */
                    @Override
                    public InboxComponent.Builder inboxComponentBuilder() {
                        return inboxComponentBuilderProvider.get();
                    }

                    /**
                     * Inbox graph: GetInboxMessages and a cached presenter over the application
                     * inbox store.
                     */
                    private final class InboxComponentImpl implements InboxComponent {
                        /**
                         * Cached GetInboxMessages.
                         */
                        private Provider<taxi.tap30.driver.domain.interactor.driver.GetInboxMessages> getInboxMessagesProvider;
                        /**
                         * Cached presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.InboxPresenter> inboxPresenterProvider;
                        /**
                         * Injector putting the presenter into InboxController.
                         */
                        private MembersInjector<InboxController> inboxControllerMembersInjector;

                        /**
                         * Builder has already filled its module.
                         */
                        private InboxComponentImpl(InboxComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * Use case, presenter, injector in dependency order.
                         */
                        private void initialize(InboxComponentBuilder builder) {
                            // Reads the application inbox data store.
                            getInboxMessagesProvider = DoubleCheck.provider(InboxModule_ProvideGetInboxMessagesFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.inboxDataStoreProvider));
                            // noOp means no field injection after construction; the presenter
                            // takes the same inbox store directly as well as through the use case.
                            inboxPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.InboxPresenter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.dateFormatterProvider, getInboxMessagesProvider, DaggerAppComponent.this.inboxDataStoreProvider, DaggerAppComponent.this.postExecutionThreadProvider));
                            // Needs the presenter provider from the line above.
                            inboxControllerMembersInjector = taxi.tap30.driver.ui.controller.InboxController_MembersInjector.create(inboxPresenterProvider);
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(InboxController controller) {
                            inboxControllerMembersInjector.injectMembers(controller);
                        }
                    }

                    /**
                     * Builder without setters; build default-constructs InboxModule.
                     */
                    private final class InboxComponentBuilder implements InboxComponent.Builder {
                        /**
                         * Null until build fills it.
                         */
                        private InboxModule module;

                        @Override
                        public InboxComponent build() {
                            // Always true on a fresh builder.
                            if (module == null) {
                                module = new InboxModule();
                            }
                            return new InboxComponentImpl(this);
                        }
                    }
                }

                /**
                 * Builder whose HomeModule may be set through module() or setModule; build
                 * defaults one only when none was stored.
                 */
                private final class HomeComponentBuilder implements HomeComponent.Builder {
                    /**
                     * Null until a setter or build fills it.
                     */
                    private HomeModule module;

                    /**
                     * Delegates to setModule, so null throws NullPointerException.
                     */
                    @Override
                    public HomeComponent.Builder module(HomeModule module) {
                        return setModule(module);
                    }

                    /**
                     * Keeps a module already set, otherwise defaults one.
                     */
                    @Override
                    public HomeComponent build() {
                        if (this.module == null) {
                            this.module = new HomeModule();
                        }
                        return new HomeComponentImpl(this);
                    }

                    /**
                     * Rejects null and returns this builder for chaining.
                     */
                    public HomeComponentBuilder setModule(HomeModule module) {
                        this.module = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                /**
                 * Status toggle graph: CheckDriverReadiness over five application status checkers
                 * and an unscoped presenter.
                 */
                private final class StatusToggleComponentImpl implements taxi.tap30.driver.di.component.screen.StatusToggleComponent {
                    /**
                     * Cached CheckDriverReadiness.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.status.CheckDriverReadiness> checkDriverReadinessProvider;
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.StatusTogglePresenter> statusTogglePresenterProvider;
                    /**
                     * Injector putting the presenter into StatusToggleController.
                     */
                    private MembersInjector<StatusToggleController> statusToggleControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private StatusToggleComponentImpl(StatusToggleComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case before presenter.
                     */
                    private void initialize(StatusToggleComponentBuilder builder) {
                        // Joins the internet, GPS, battery, location permission and overlay
                        // checkers.
                        checkDriverReadinessProvider = DoubleCheck.provider(StatusToggleModule_ProvideCheckDriverReadinessFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.internetStatusCheckerProvider, DaggerAppComponent.this.gpsStatusCheckerProvider, DaggerAppComponent.this.batteryStatusCheckerProvider,
                                DaggerAppComponent.this.locationPermissionCheckerProvider, DaggerAppComponent.this.overlayPermissionCheckerProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the logged-in GetDriverProfile.
                        statusTogglePresenterProvider = taxi.tap30.driver.presenter.StatusTogglePresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getDriverProfileProvider, checkDriverReadinessProvider);
                        // Each controller injected gets a newly made presenter.
                        statusToggleControllerMembersInjector = taxi.tap30.driver.ui.controller.StatusToggleController_MembersInjector.create(statusTogglePresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(StatusToggleController controller) {
                        statusToggleControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder without setters; build default-constructs StatusToggleModule.
                 */
                private final class StatusToggleComponentBuilder implements taxi.tap30.driver.di.component.screen.StatusToggleComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private StatusToggleModule module;

                    @Override
                    public taxi.tap30.driver.di.component.screen.StatusToggleComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new StatusToggleModule();
                        }
                        return new StatusToggleComponentImpl(this);
                    }
                }
            }

            /**
             * Builder without setters; build default-constructs PreRideModule.
             */
            private final class PreRideComponentBuilder implements PreRideComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private PreRideModule module;

                @Override
                public PreRideComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new PreRideModule();
                    }
                    return new PreRideComponentImpl(this);
                }
            }

            /**
             * Splash graph. It joins app initialization, session start, update checking and
             * download, initial data, profile and document status and registration step lookups
             * into one cached presenter, with analytics and the auth navigator injected into the
             * controller.
             */
            private final class SplashComponentImpl implements SplashComponent {
                /**
                 * Cached InitializeApp over the initial data repository and most data stores.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.startup.InitializeApp> initializeAppProvider;
                /**
                 * Cached SessionStarter over the initial data repository.
                 */
                private Provider<taxi.tap30.driver.domain.session.SessionStarter> sessionStarterProvider;
                /**
                 * Cached mapper built from Context.
                 */
                private Provider<taxi.tap30.driver.mapper.SplashMessageMapper> splashMessageMapperProvider;
                /**
                 * Update API from the application Retrofit.
                 */
                private Provider<AppUpdateApi> appUpdateApiProvider;
                /**
                 * Update repository built from the API and Context.
                 */
                private Provider<taxi.tap30.driver.domain.repository.AppUpdateRepository> appUpdateRepositoryProvider;
                /**
                 * Cached CheckForUpdate.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.update.CheckForUpdate> checkForUpdateProvider;
                /**
                 * Cached GetUpdateInfo.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.update.GetUpdateInfo> getUpdateInfoProvider;
                /**
                 * Cached version provider built from Context.
                 */
                private Provider<taxi.tap30.driver.domain.version.AppVersionProvider> appVersionProviderProvider;
                /**
                 * Cached GetInitialData.
                 */
                private Provider<taxi.tap30.driver.domain.usecase.initial.GetInitialData> getInitialDataProvider;
                /**
                 * Cached GetProfileStatus.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.registration.GetProfileStatus> getProfileStatusProvider;
                /**
                 * Cached GetDocumentStatus.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.registration.GetDocumentStatus> getDocumentStatusProvider;
                /**
                 * Cached DownloadUpdate built from the executors and Context.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.update.DownloadUpdate> downloadUpdateProvider;
                /**
                 * Cached splash presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.SplashPresenter> splashPresenterProvider;
                /**
                 * Injector for SplashController.
                 */
                private MembersInjector<SplashController> splashControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private SplashComponentImpl(SplashComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                private void initialize(SplashComponentBuilder builder) {
                    // InitializeApp takes the logged-in initial data and drive repositories, the
                    // root user repository, the driver info repository and many application data
                    // stores.
                    initializeAppProvider = DoubleCheck.provider(SplashModule_ProvideInitializeAppFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.initialDataRepositoryProvider, DaggerAppComponent.this.driverProfileDataStoreProvider, DaggerAppComponent.this.preferencesDataStoreProvider, DaggerAppComponent.this.appConfigDataStoreProvider, DaggerAppComponent.this.supportDataStoreProvider,
                            DaggerAppComponent.this.rideDataStoreProvider, DaggerAppComponent.this.cityDataStoreProvider, DaggerAppComponent.this.driveDataStoreProvider, DaggerAppComponent.this.inboxDataStoreProvider, DaggerAppComponent.this.supportCategoryDataStoreProvider, DaggerAppComponent.this.bannerDataStoreProvider, DaggerAppComponent.this.tutorialDataStoreProvider, DaggerAppComponent.this.driverInfoRepositoryProvider, RootActivityComponentImpl.this.userRepositoryProvider,
                            LoggedInComponentImpl.this.driveRepositoryProvider, DaggerAppComponent.this.announcementDataStoreProvider));
                    // Reads the logged-in initial data repository.
                    sessionStarterProvider = DoubleCheck.provider(SplashModule_ProvideSessionStarterFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.initialDataRepositoryProvider));
                    // Mapper from the application Context.
                    splashMessageMapperProvider = DoubleCheck.provider(SplashModule_ProvideSplashMessageMapperFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
                    // Reads the application Retrofit.
                    appUpdateApiProvider = DoubleCheck.provider(SplashModule_ProvideAppUpdateApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                    // Wraps the update API from the line above together with Context.
                    appUpdateRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideAppUpdateRepositoryFactory.create(builder.module, appUpdateApiProvider, DaggerAppComponent.this.contextProvider));
                    // Reads the update repository above.
                    checkForUpdateProvider = DoubleCheck.provider(SplashModule_ProvideCheckForUpdateFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, appUpdateRepositoryProvider));
                    // Reads the same update repository.
                    getUpdateInfoProvider = DoubleCheck.provider(SplashModule_ProvideGetUpdateInfoFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, appUpdateRepositoryProvider));
                    // Version provider from Context.
                    appVersionProviderProvider = DoubleCheck.provider(SplashModule_ProvideAppVersionProviderFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
                    // Reads the logged-in initial data repository.
                    getInitialDataProvider = DoubleCheck.provider(SplashModule_ProvideGetInitialDataFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.initialDataRepositoryProvider));
                    // Reads the same initial data repository.
                    getProfileStatusProvider = DoubleCheck.provider(SplashModule_ProvideGetProfileStatusFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.initialDataRepositoryProvider));
                    // Reads the same initial data repository.
                    getDocumentStatusProvider = DoubleCheck.provider(SplashModule_ProvideGetDocumentStatusFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.initialDataRepositoryProvider));
                    // DownloadUpdate takes Context rather than the update repository.
                    downloadUpdateProvider = DoubleCheck.provider(SplashModule_ProvideDownloadUpdateFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.contextProvider));
                    // noOp means no field injection after construction; the presenter also takes
                    // the ride status mapper, the app status checker and the root
                    // GetRegistrationStep.
                    splashPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.SplashPresenter_Factory.create(MembersInjectors.noOp(), initializeAppProvider, sessionStarterProvider, splashMessageMapperProvider, LoggedInComponentImpl.this.rideStatusMapperProvider, LoggedInComponentImpl.this.appStatusCheckerProvider, checkForUpdateProvider, getUpdateInfoProvider, appVersionProviderProvider,
                            DaggerAppComponent.this.analyticsTrackerProvider, getInitialDataProvider, RootActivityComponentImpl.this.getRegistrationStepProvider, getProfileStatusProvider, getDocumentStatusProvider, downloadUpdateProvider));
                    // The controller gets the presenter plus the application analytics tracker and
                    // auth navigator.
                    splashControllerMembersInjector = taxi.tap30.driver.ui.controller.SplashController_MembersInjector.create(splashPresenterProvider, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.authNavigatorProvider);
                }

                /**
                 * Fills the splash controller's presenter, analytics and navigator fields.
                 */
                @Override
                public void inject(SplashController controller) {
                    splashControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs SplashModule.
             */
            private final class SplashComponentBuilder implements SplashComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private SplashModule module;

                @Override
                public SplashComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new SplashModule();
                    }
                    return new SplashComponentImpl(this);
                }
            }

            /**
             * Rating graph injecting two controllers: the rating screen gets a cached presenter,
             * the rating dialog an unscoped one, and both presenters share this graph's cached
             * RateRide.
             */
            private final class RatingComponentImpl implements taxi.tap30.driver.di.component.screen.RatingComponent {
                /**
                 * Cached RateRide shared by both presenters here.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.ride.RateRide> rateRideProvider;
                /**
                 * Cached rating presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.RatingPresenter> ratingPresenterProvider;
                /**
                 * Injector for RatingController.
                 */
                private MembersInjector<RatingController> ratingControllerMembersInjector;
                /**
                 * Cached mapper built from Context, read by the dialog presenter.
                 */
                private Provider<taxi.tap30.driver.mapper.RatingReasonMapper> ratingReasonMapperProvider;
                /**
                 * Unscoped dialog presenter provider.
                 */
                private Provider<taxi.tap30.driver.presenter.RatingDialogPresenter> ratingDialogPresenterProvider;
                /**
                 * Injector for RatingDialogController.
                 */
                private MembersInjector<RatingDialogController> ratingDialogControllerMembersInjector;

                /**
                 * Builder has already filled its module.
                 */
                private RatingComponentImpl(RatingComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * RateRide first; the mapper precedes the dialog presenter that takes it.
                 */
                private void initialize(RatingComponentBuilder builder) {
                    // Reads the logged-in ride repository.
                    rateRideProvider = DoubleCheck.provider(RatingModule_ProvideRateRideFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideRepositoryProvider));
                    // noOp means no field injection after construction; the presenter also takes
                    // the app status and GPS checkers.
                    ratingPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RatingPresenter_Factory.create(MembersInjectors.noOp(), rateRideProvider, LoggedInComponentImpl.this.appStatusCheckerProvider, DaggerAppComponent.this.gpsStatusCheckerProvider));
                    // Needs the presenter provider from the line above.
                    ratingControllerMembersInjector = taxi.tap30.driver.ui.controller.RatingController_MembersInjector.create(ratingPresenterProvider);
                    // Mapper from the application Context.
                    ratingReasonMapperProvider = DoubleCheck.provider(RatingModule_ProvideRatingReasonMapperFactory.create(builder.module, DaggerAppComponent.this.contextProvider));
                    // Each get() makes a new dialog presenter, though every one of them receives
                    // the same cached RateRide.
                    ratingDialogPresenterProvider = taxi.tap30.driver.presenter.RatingDialogPresenter_Factory.create(MembersInjectors.noOp(), rateRideProvider, LoggedInComponentImpl.this.getOngoingDriveProvider, LoggedInComponentImpl.this.appStatusCheckerProvider, DaggerAppComponent.this.gpsStatusCheckerProvider, ratingReasonMapperProvider, RootActivityComponentImpl.this.errorHandlerProvider,
                            DaggerAppComponent.this.driveTimerProvider);
                    // Each dialog controller injected gets a newly made presenter.
                    ratingDialogControllerMembersInjector = taxi.tap30.driver.ui.controller.RatingDialogController_MembersInjector.create(ratingDialogPresenterProvider);
                }

                /**
                 * Fills the rating controller's presenter field.
                 */
                @Override
                public void inject(RatingController controller) {
                    ratingControllerMembersInjector.injectMembers(controller);
                }

                /**
                 * Overload for the dialog; fills its presenter field.
                 */
                @Override
                public void inject(RatingDialogController controller) {
                    ratingDialogControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Builder without setters; build default-constructs RatingModule.
             */
            private final class RatingComponentBuilder implements taxi.tap30.driver.di.component.screen.RatingComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private RatingModule module;

                @Override
                public taxi.tap30.driver.di.component.screen.RatingComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new RatingModule();
                    }
                    return new RatingComponentImpl(this);
                }
            }

            /**
             * Routing graph with no module: a cached presenter over the logged-in GetStoredRide
             * and ObserveLocation.
             */
            private final class RoutingComponentImpl implements RoutingComponent {
                /**
                 * Cached presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.RoutingPresenter> routingPresenterProvider;
                /**
                 * Injector putting the presenter into RoutingController.
                 */
                private MembersInjector<RoutingController> routingControllerMembersInjector;

                /**
                 * No module is involved.
                 */
                private RoutingComponentImpl(RoutingComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Presenter first, then the injector.
                 */
                private void initialize(RoutingComponentBuilder builder) {
                    // noOp means no field injection after construction.
                    routingPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RoutingPresenter_Factory.create(MembersInjectors.noOp(), LoggedInComponentImpl.this.getStoredRideProvider, LoggedInComponentImpl.this.observeLocationProvider));
                    // Needs the presenter provider from the line above.
                    routingControllerMembersInjector = taxi.tap30.driver.ui.controller.RoutingController_MembersInjector.create(routingPresenterProvider);
                }

                /**
                 * Fills the controller's presenter field.
                 */
                @Override
                public void inject(RoutingController controller) {
                    routingControllerMembersInjector.injectMembers(controller);
                }
            }

            /**
             * Has no module, so build just wraps itself.
             */
            private final class RoutingComponentBuilder implements RoutingComponent.Builder {
                @Override
                public RoutingComponent build() {
                    return new RoutingComponentImpl(this);
                }
            }

            /**
             * Profile graph. It builds profile, documents, congestion setting, score and logout
             * use cases feeding a cached presenter, plus GetProfileInfo and GetAdditionalInfo read
             * by its children, and hands out builders for ride history, bank account, profile
             * info, additional info, settings and support.
             */
            private final class ProfileComponentImpl implements ProfileComponent {
                /**
                 * Cached GetProfile over the application profile store.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.GetProfile> getProfileProvider;
                /**
                 * Cached GetDriverDocuments.
                 */
                private Provider<taxi.tap30.driver.domain.driver.GetDriverDocuments> getDriverDocumentsProvider;
                /**
                 * Congestion API from the application Retrofit.
                 */
                private Provider<CongestionApi> congestionApiProvider;
                /**
                 * Congestion repository wrapping the API above.
                 */
                private Provider<taxi.tap30.driver.domain.repository.CongestionRepository> congestionRepositoryProvider;
                /**
                 * Cached GetCongestionSetting, also read by the setting presenter.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.congestion.GetCongestionSetting> getCongestionSettingProvider;
                /**
                 * Cached UpdateCongestionSetting, also read by the setting presenter.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.congestion.UpdateCongestionSetting> updateCongestionSettingProvider;
                /**
                 * GetDriverScore cached here, separate from the NPS one.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.GetDriverScore> getDriverScoreProvider;
                /**
                 * Unscoped Logout from its constructor factory.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.Logout> logoutProvider;
                /**
                 * Cached profile presenter.
                 */
                private Provider<taxi.tap30.driver.presenter.ProfilePresenter> profilePresenterProvider;
                /**
                 * Injector setting the presenter and analytics on ProfileController.
                 */
                private MembersInjector<ProfileController> profileControllerMembersInjector;
                /**
                 * From here through supportComponentBuilderProvider, each factory makes a new
                 * child builder per get().
                 */
                private Provider<taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder> rideHistoryComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder> bankAccountComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.ProfileInfoComponent.Builder> profileInfoComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.AdditionalInfoComponent.Builder> additionalInfoComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.SettingComponent.Builder> settingComponentBuilderProvider;
                private Provider<taxi.tap30.driver.di.component.screen.SupportComponent.Builder> supportComponentBuilderProvider;
                /**
                 * GetProfileInfo read by the profile info child.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.GetProfileInfo> getProfileInfoProvider;
                /**
                 * GetAdditionalInfo read by the additional info child.
                 */
                private Provider<taxi.tap30.driver.domain.interactor.driver.GetAdditionalInfo> getAdditionalInfoProvider;

                /**
                 * Builder has already filled its module.
                 */
                private ProfileComponentImpl(ProfileComponentBuilder builder) {
                    assert builder != null;
                    initialize(builder);
                }

                /**
                 * Presenter inputs come before the presenter; GetProfileInfo and GetAdditionalInfo
                 * are assigned last because only children read them.
                 */
                private void initialize(ProfileComponentBuilder builder) {
                    // Post-execution thread comes first here, following this factory's signature.
                    getProfileProvider = DoubleCheck.provider(ProfileModule_ProvideGetProfileFactory.create(builder.module, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.driverProfileDataStoreProvider));
                    // Same argument order as GetProfile.
                    getDriverDocumentsProvider = DoubleCheck.provider(ProfileModule_ProvideGetDriverDocumentsFactory.create(builder.module, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                    // Reads the application Retrofit.
                    congestionApiProvider = DoubleCheck.provider(ProfileModule_ProvideCongestionApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                    // Wraps the API above.
                    congestionRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideCongestionRepositoryFactory.create(builder.module, congestionApiProvider));
                    // Joins the congestion repository above and the preferences store.
                    getCongestionSettingProvider = DoubleCheck.provider(ProfileModule_ProvideGetCongestionSettingFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, congestionRepositoryProvider, DaggerAppComponent.this.preferencesDataStoreProvider));
                    // Writes through the preferences store only.
                    updateCongestionSettingProvider = DoubleCheck.provider(ProfileModule_ProvideUpdateCongestionSettingFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.preferencesDataStoreProvider));
                    // Reads the driver info repository.
                    getDriverScoreProvider = DoubleCheck.provider(ProfileModule_ProvideGetDriverScoreFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                    // noOp means no field injection after construction. Logout joins the root user
                    // repository and device registration with the permission status checker and
                    // driver info repository.
                    logoutProvider = taxi.tap30.driver.domain.interactor.driver.Logout_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, RootActivityComponentImpl.this.userRepositoryProvider, DaggerAppComponent.this.permissionStatusCheckerProvider,
                            RootActivityComponentImpl.this.registerDeviceProvider, DaggerAppComponent.this.driverInfoRepositoryProvider);
                    // noOp means no field injection after construction; the presenter also takes
                    // the preferences store directly.
                    profilePresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.ProfilePresenter_Factory.create(MembersInjectors.noOp(), getProfileProvider, getDriverDocumentsProvider, getCongestionSettingProvider, updateCongestionSettingProvider, getDriverScoreProvider, DaggerAppComponent.this.preferencesDataStoreProvider, logoutProvider));
                    // The controller gets the presenter and the application analytics tracker.
                    profileControllerMembersInjector = taxi.tap30.driver.ui.controller.ProfileController_MembersInjector.create(profilePresenterProvider, DaggerAppComponent.this.analyticsTrackerProvider);
                    // New RideHistoryComponentBuilder per get().
                    rideHistoryComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder get() {
                            return new RideHistoryComponentBuilder();
                        }
                    };
                    // New BankAccountComponentBuilder per get().
                    bankAccountComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder get() {
                            return new BankAccountComponentBuilder();
                        }
                    };
                    // New ProfileInfoComponentBuilder per get().
                    profileInfoComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.ProfileInfoComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.ProfileInfoComponent.Builder get() {
                            return new ProfileInfoComponentBuilder();
                        }
                    };
                    // New AdditionalInfoComponentBuilder per get().
                    additionalInfoComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.AdditionalInfoComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.AdditionalInfoComponent.Builder get() {
                            return new AdditionalInfoComponentBuilder();
                        }
                    };
                    // New SettingComponentBuilder per get().
                    settingComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.SettingComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.SettingComponent.Builder get() {
                            return new SettingComponentBuilder();
                        }
                    };
                    // New SupportComponentBuilder per get().
                    supportComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.SupportComponent.Builder>() {
                        @Override
                        public taxi.tap30.driver.di.component.screen.SupportComponent.Builder get() {
                            return new SupportComponentBuilder();
                        }
                    };
                    // Reads the driver info repository.
                    getProfileInfoProvider = DoubleCheck.provider(ProfileModule_ProvideGetProfileInfoFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                    // Reads the same repository.
                    getAdditionalInfoProvider = DoubleCheck.provider(ProfileModule_ProvideGetAdditionalInfoFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                }

                /**
                 * Fills the profile controller's presenter and analytics fields.
                 */
                @Override
                public void inject(ProfileController controller) {
                    profileControllerMembersInjector.injectMembers(controller);
                }

                /**
                 * Returns a new ride history builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder rideHistoryComponentBuilder() {
                    return rideHistoryComponentBuilderProvider.get();
                }

                /**
                 * Returns a new bank account builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder bankAccountComponentBuilder() {
                    return bankAccountComponentBuilderProvider.get();
                }

                /**
                 * Returns a new profile info builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.ProfileInfoComponent.Builder profileInfoComponentBuilder() {
                    return profileInfoComponentBuilderProvider.get();
                }

                /**
                 * Returns a new additional info builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.AdditionalInfoComponent.Builder additionalInfoComponentBuilder() {
                    return additionalInfoComponentBuilderProvider.get();
                }

                /**
                 * Returns a new setting builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.SettingComponent.Builder settingComponentBuilder() {
                    return settingComponentBuilderProvider.get();
                }

                /**
                 * Returns a new support builder each call.
                 */
                @Override
                public taxi.tap30.driver.di.component.screen.SupportComponent.Builder supportComponentBuilder() {
                    return supportComponentBuilderProvider.get();
                }

                /**
                 * Support graph: GetSupportCategories and an unscoped presenter that also reads
                 * the application GetSupportInfo, plus a builder for the ticket child.
                 */
                private final class SupportComponentImpl implements taxi.tap30.driver.di.component.screen.SupportComponent {
                    /**
                     * Cached GetSupportCategories.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.support.GetSupportCategories> getSupportCategoriesProvider;
                    /**
                     * Unscoped presenter provider.
                     */
                    private Provider<taxi.tap30.driver.presenter.SupportPresenter> supportPresenterProvider;
                    /**
                     * Injector putting the presenter into SupportController.
                     */
                    private MembersInjector<SupportController> supportControllerMembersInjector;
                    /**
                     * Unscoped factory of ticket builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.TicketComponent.Builder> ticketComponentBuilderProvider;

                    /**
                     * Builder has already filled its module.
                     */
                    private SupportComponentImpl(SupportComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case, presenter, injector, then the child factory.
                     */
                    private void initialize(SupportComponentBuilder builder) {
                        // Reads the application support category store.
                        getSupportCategoriesProvider = DoubleCheck.provider(SupportModule_ProvideGetSupportCategoriesFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.supportCategoryDataStoreProvider));
                        // noOp means no field injection after construction; GetSupportInfo is
                        // unscoped too, so each presenter made asks its factory again.
                        supportPresenterProvider = taxi.tap30.driver.presenter.SupportPresenter_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.getSupportInfoProvider, getSupportCategoriesProvider);
                        // Each controller injected gets a newly made presenter.
                        supportControllerMembersInjector = taxi.tap30.driver.ui.controller.SupportController_MembersInjector.create(supportPresenterProvider);
                        // New TicketComponentBuilder per get().
                        ticketComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.TicketComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.TicketComponent.Builder get() {
                                return new TicketComponentBuilder();
                            }
                        };
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(SupportController controller) {
                        supportControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new ticket builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.TicketComponent.Builder ticketComponentBuilder() {
                        return ticketComponentBuilderProvider.get();
                    }

                    /**
                     * Ticket graph. It builds a ticket API, repository, GetTickets, a mapper and a
                     * cached presenter, and owns GetTicketTree, which the tree and tree details
                     * children read through TicketComponentImpl.this.
                     */
                    private final class TicketComponentImpl implements taxi.tap30.driver.di.component.screen.TicketComponent {
                        /**
                         * Ticket API from the application Retrofit.
                         */
                        private Provider<TicketApi> ticketApiProvider;
                        /**
                         * Ticket repository read by GetTickets and GetTicketTree.
                         */
                        private Provider<taxi.tap30.driver.domain.repository.TicketRepository> ticketRepositoryProvider;
                        /**
                         * Cached GetTickets.
                         */
                        private Provider<taxi.tap30.driver.domain.interactor.ticket.GetTickets> getTicketsProvider;
                        /**
                         * Cached mapper with no inputs.
                         */
                        private Provider<taxi.tap30.driver.mapper.TicketMapper> ticketMapperProvider;
                        /**
                         * Cached ticket presenter.
                         */
                        private Provider<taxi.tap30.driver.presenter.TicketPresenter> ticketPresenterProvider;
                        /**
                         * Injector putting the presenter into TicketController.
                         */
                        private MembersInjector<TicketController> ticketControllerMembersInjector;
                        /**
                         * Unscoped factory of ticket tree builders.
                         */
                        private Provider<taxi.tap30.driver.di.component.screen.TicketTreeComponent.Builder> ticketTreeComponentBuilderProvider;
                        /**
                         * Unscoped factory of ticket tree details builders.
                         */
                        private Provider<taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent.Builder> ticketTreeDetailsComponentBuilderProvider;
                        /**
                         * GetTicketTree shared by the two tree children.
                         */
                        private Provider<taxi.tap30.driver.domain.interactor.ticket.GetTicketTree> getTicketTreeProvider;

                        /**
                         * Builder has already filled its module.
                         */
                        private TicketComponentImpl(TicketComponentBuilder builder) {
                            assert builder != null;
                            initialize(builder);
                        }

                        /**
                         * API, repository, use case and mapper precede the presenter;
                         * GetTicketTree comes last because only children read it.
                         */
                        private void initialize(TicketComponentBuilder builder) {
                            // Reads the application Retrofit.
                            ticketApiProvider = DoubleCheck.provider(TicketModule_ProvideTicketApiFactory.create(builder.module, DaggerAppComponent.this.retrofitProvider));
                            // Wraps the API above.
                            ticketRepositoryProvider = DoubleCheck.provider(TicketModule_ProvideTicketRepositoryFactory.create(builder.module, ticketApiProvider));
                            // Reads the repository above.
                            getTicketsProvider = DoubleCheck.provider(TicketModule_ProvideGetTicketsFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, ticketRepositoryProvider));
                            // Mapper takes only the module.
                            ticketMapperProvider = DoubleCheck.provider(TicketModule_ProvideTicketMapperFactory.create(builder.module));
                            // noOp means no field injection after construction.
                            ticketPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.TicketPresenter_Factory.create(MembersInjectors.noOp(), getTicketsProvider, ticketMapperProvider));
                            // Needs the presenter provider from the line above.
                            ticketControllerMembersInjector = taxi.tap30.driver.ui.controller.TicketController_MembersInjector.create(ticketPresenterProvider);
                            // New TicketTreeComponentBuilder per get().
                            ticketTreeComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.TicketTreeComponent.Builder>() {
                                @Override
                                public taxi.tap30.driver.di.component.screen.TicketTreeComponent.Builder get() {
                                    return new TicketTreeComponentBuilder();
                                }
                            };
                            // New TicketTreeDetailsComponentBuilder per get().
                            ticketTreeDetailsComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent.Builder>() {
                                @Override
                                public taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent.Builder get() {
                                    return new TicketTreeDetailsComponentBuilder();
                                }
                            };
                            // Reads the same ticket repository as GetTickets.
                            getTicketTreeProvider = DoubleCheck.provider(TicketModule_ProvideGetTicketTreeFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, ticketRepositoryProvider));
                        }

                        /**
                         * Fills the controller's presenter field.
                         */
                        @Override
                        public void inject(TicketController controller) {
                            ticketControllerMembersInjector.injectMembers(controller);
                        }

                        /**
                         * Returns a new ticket tree builder each call.
                         */
                        @Override
                        public taxi.tap30.driver.di.component.screen.TicketTreeComponent.Builder ticketTreeComponentBuilder() {
                            return ticketTreeComponentBuilderProvider.get();
                        }

                        /**
                         * Returns a new ticket tree details builder each call.
                         */
                        @Override
                        public taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent.Builder ticketTreeDetailsComponentBuilder() {
                            return ticketTreeDetailsComponentBuilderProvider.get();
                        }

                        /**
                         * Ticket tree details graph: an unscoped presenter over the parent's
                         * GetTicketTree, the application GetSupportInfo and the root error
                         * handler.
                         */
                        private final class TicketTreeDetailsComponentImpl implements taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent {
                            /**
                             * Unscoped presenter provider.
                             */
                            private Provider<taxi.tap30.driver.presenter.TicketTreeDetailsPresenter> ticketTreeDetailsPresenterProvider;
                            /**
                             * Injector putting the presenter into TicketTreeDetailsController.
                             */
                            private MembersInjector<TicketTreeDetailsController> ticketTreeDetailsControllerMembersInjector;

                            /**
                             * No module is involved.
                             */
                            private TicketTreeDetailsComponentImpl(TicketTreeDetailsComponentBuilder builder) {
                                assert builder != null;
                                initialize(builder);
                            }

                            /**
                             * Presenter first, then the injector.
                             */
                            private void initialize(TicketTreeDetailsComponentBuilder builder) {
                                // noOp means no field injection after construction.
                                ticketTreeDetailsPresenterProvider = TicketTreeDetailsPresenter_Factory.create(MembersInjectors.noOp(), TicketComponentImpl.this.getTicketTreeProvider, DaggerAppComponent.this.getSupportInfoProvider, RootActivityComponentImpl.this.errorHandlerProvider);
                                // Each controller injected gets a newly made presenter.
                                ticketTreeDetailsControllerMembersInjector = taxi.tap30.driver.ui.controller.TicketTreeDetailsController_MembersInjector.create(ticketTreeDetailsPresenterProvider);
                            }

                            /**
                             * Fills the controller's presenter field.
                             */
                            @Override
                            public void inject(TicketTreeDetailsController controller) {
                                ticketTreeDetailsControllerMembersInjector.injectMembers(controller);
                            }
                        }

                        /**
                         * Has no module, so build just wraps itself.
                         */
                        private final class TicketTreeDetailsComponentBuilder implements taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent.Builder {
                            @Override
                            public taxi.tap30.driver.di.component.screen.TicketTreeDetailsComponent build() {
                                return new TicketTreeDetailsComponentImpl(this);
                            }
                        }

                        /**
                         * Ticket tree graph. Its controller inject is a no-op, while its presenter
                         * inject fills the presenter's fields with the parent's GetTicketTree and
                         * the root error handler.
                         */
                        private final class TicketTreeComponentImpl implements taxi.tap30.driver.di.component.screen.TicketTreeComponent {
                            /**
                             * Injector that sets fields on a TicketTreePresenter rather than on a
                             * controller.
                             */
                            private MembersInjector<taxi.tap30.driver.presenter.TicketTreePresenter> ticketTreePresenterMembersInjector;

                            /**
                             * No module is involved.
                             */
                            private TicketTreeComponentImpl(TicketTreeComponentBuilder builder) {
                                assert builder != null;
                                initialize(builder);
                            }

                            /**
                             * Only the presenter's members injector is built.
                             */
                            private void initialize(TicketTreeComponentBuilder builder) {
                                // Takes GetTicketTree from TicketComponentImpl.this and the error
                                // handler from RootActivityComponentImpl.this.
                                ticketTreePresenterMembersInjector = taxi.tap30.driver.presenter.TicketTreePresenter_MembersInjector.create(TicketComponentImpl.this.getTicketTreeProvider, RootActivityComponentImpl.this.errorHandlerProvider);
                            }

                            /**
                             * noOp injects nothing, so the controller's fields are left as they
                             * are.
                             */
                            @Override
                            public void inject(TicketTreeController controller) {
                                MembersInjectors.noOp().injectMembers(controller);
                            }

                            /**
                             * Fills an existing presenter's fields; the caller creates the
                             * presenter.
                             */
                            @Override
                            public void inject(taxi.tap30.driver.presenter.TicketTreePresenter presenter) {
                                ticketTreePresenterMembersInjector.injectMembers(presenter);
                            }
                        }

                        /**
                         * Has no module, so build just wraps itself.
                         */
                        private final class TicketTreeComponentBuilder implements taxi.tap30.driver.di.component.screen.TicketTreeComponent.Builder {
                            @Override
                            public taxi.tap30.driver.di.component.screen.TicketTreeComponent build() {
                                return new TicketTreeComponentImpl(this);
                            }
                        }
                    }

                    /**
                     * Builder whose TicketModule may be set through module() or setModule; build
                     * defaults one only when none was stored.
                     */
                    private final class TicketComponentBuilder implements taxi.tap30.driver.di.component.screen.TicketComponent.Builder {
                        /**
                         * Null until a setter or build fills it.
                         */
                        private TicketModule module;

                        /**
                         * Delegates to setModule, so null throws NullPointerException.
                         */
                        @Override
                        public taxi.tap30.driver.di.component.screen.TicketComponent.Builder module(TicketModule module) {
                            return setModule(module);
                        }

                        /**
                         * Keeps a module already set, otherwise defaults one.
                         */
                        @Override
                        public taxi.tap30.driver.di.component.screen.TicketComponent build() {
                            if (this.module == null) {
                                this.module = new TicketModule();
                            }
                            return new TicketComponentImpl(this);
                        }

                        /**
                         * Rejects null and returns this builder for chaining.
                         */
                        public TicketComponentBuilder setModule(TicketModule module) {
                            this.module = Preconditions.checkNotNull(module);
                            return this;
                        }
                    }
                }

                /**
                 * Builder without setters; build default-constructs SupportModule.
                 */
                private final class SupportComponentBuilder implements taxi.tap30.driver.di.component.screen.SupportComponent.Builder {
                    /**
                     * Null until build fills it.
                     */
                    private SupportModule module;

                    @Override
                    public taxi.tap30.driver.di.component.screen.SupportComponent build() {
                        // Always true on a fresh builder.
                        if (module == null) {
                            module = new SupportModule();
                        }
                        return new SupportComponentImpl(this);
                    }
                }

                /**
                 * Settings graph with no module. Unscoped navigation app getters and setters, the
                 * profile graph's congestion use cases and the logged-in driver settings use cases
                 * feed a cached presenter.
                 */
                private final class SettingComponentImpl implements taxi.tap30.driver.di.component.screen.SettingComponent {
                    /**
                     * Unscoped GetNavigationApp from its constructor factory.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetNavigationApp> getNavigationAppProvider;
                    /**
                     * Unscoped SetNavigationApp from its constructor factory.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.SetNavigationApp> setNavigationAppProvider;
                    /**
                     * Cached presenter; it receives one instance of each unscoped use case when it
                     * is first made.
                     */
                    private Provider<taxi.tap30.driver.presenter.SettingPresenter> settingPresenterProvider;
                    /**
                     * Injector putting the presenter into SettingController.
                     */
                    private MembersInjector<SettingController> settingControllerMembersInjector;

                    /**
                     * No module is involved.
                     */
                    private SettingComponentImpl(SettingComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Both navigation use cases come before the presenter that takes them.
                     */
                    private void initialize(SettingComponentBuilder builder) {
                        // noOp means no field injection after construction; reads the driver info
                        // repository.
                        getNavigationAppProvider = taxi.tap30.driver.domain.interactor.driver.GetNavigationApp_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider);
                        // Same inputs as GetNavigationApp.
                        setNavigationAppProvider = taxi.tap30.driver.domain.interactor.driver.SetNavigationApp_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider);
                        // noOp means no field injection after construction; the congestion use
                        // cases come from ProfileComponentImpl.this, so settings and profile
                        // screens share them.
                        settingPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.SettingPresenter_Factory.create(MembersInjectors.noOp(), ProfileComponentImpl.this.getCongestionSettingProvider, ProfileComponentImpl.this.updateCongestionSettingProvider, RootActivityComponentImpl.this.errorHandlerProvider, DaggerAppComponent.this.alertSettingsRepositoryProvider,
                                LoggedInComponentImpl.this.getDriverSettingsProvider, LoggedInComponentImpl.this.updateDriverSettingsProvider, getNavigationAppProvider, setNavigationAppProvider));
                        // Needs the presenter provider from the line above.
                        settingControllerMembersInjector = taxi.tap30.driver.ui.controller.SettingController_MembersInjector.create(settingPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(SettingController controller) {
                        settingControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class SettingComponentBuilder implements taxi.tap30.driver.di.component.screen.SettingComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.SettingComponent build() {
                        return new SettingComponentImpl(this);
                    }
                }

                /**
                 * Additional info graph: a cached presenter over the profile graph's
                 * GetAdditionalInfo and the root error handler.
                 */
                private final class AdditionalInfoComponentImpl implements taxi.tap30.driver.di.component.screen.AdditionalInfoComponent {
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.AdditionalInfoPresenter> additionalInfoPresenterProvider;
                    /**
                     * Injector putting the presenter into AdditionalInfoController.
                     */
                    private MembersInjector<AdditionalInfoController> additionalInfoControllerMembersInjector;

                    /**
                     * No module is involved.
                     */
                    private AdditionalInfoComponentImpl(AdditionalInfoComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Presenter first, then the injector.
                     */
                    private void initialize(AdditionalInfoComponentBuilder builder) {
                        // noOp means no field injection after construction.
                        additionalInfoPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.AdditionalInfoPresenter_Factory.create(MembersInjectors.noOp(), ProfileComponentImpl.this.getAdditionalInfoProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                        // Needs the presenter provider from the line above.
                        additionalInfoControllerMembersInjector = taxi.tap30.driver.ui.controller.AdditionalInfoController_MembersInjector.create(additionalInfoPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(AdditionalInfoController controller) {
                        additionalInfoControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class AdditionalInfoComponentBuilder implements taxi.tap30.driver.di.component.screen.AdditionalInfoComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.AdditionalInfoComponent build() {
                        return new AdditionalInfoComponentImpl(this);
                    }
                }

                /**
                 * Profile info graph: a cached presenter over the profile graph's GetProfileInfo
                 * and the root error handler.
                 */
                private final class ProfileInfoComponentImpl implements taxi.tap30.driver.di.component.screen.ProfileInfoComponent {
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.ProfileInfoPresenter> profileInfoPresenterProvider;
                    /**
                     * Injector putting the presenter into ProfileInfoController.
                     */
                    private MembersInjector<ProfileInfoController> profileInfoControllerMembersInjector;

                    /**
                     * No module is involved.
                     */
                    private ProfileInfoComponentImpl(ProfileInfoComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Presenter first, then the injector.
                     */
                    private void initialize(ProfileInfoComponentBuilder builder) {
                        // noOp means no field injection after construction.
                        profileInfoPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.ProfileInfoPresenter_Factory.create(MembersInjectors.noOp(), ProfileComponentImpl.this.getProfileInfoProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                        // Needs the presenter provider from the line above.
                        profileInfoControllerMembersInjector = taxi.tap30.driver.ui.controller.ProfileInfoController_MembersInjector.create(profileInfoPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(ProfileInfoController controller) {
                        profileInfoControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Has no module, so build just wraps itself.
                 */
                private final class ProfileInfoComponentBuilder implements taxi.tap30.driver.di.component.screen.ProfileInfoComponent.Builder {
                    @Override
                    public taxi.tap30.driver.di.component.screen.ProfileInfoComponent build() {
                        return new ProfileInfoComponentImpl(this);
                    }
                }

                /**
                 * Bank account graph: get and update use cases over the driver info repository and
                 * a cached presenter.
                 */
                private final class BankAccountComponentImpl implements taxi.tap30.driver.di.component.screen.BankAccountComponent {
                    /**
                     * Cached GetBankAccount.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.GetBankAccount> getBankAccountProvider;
                    /**
                     * Cached UpdateBankAccount.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.driver.UpdateBankAccount> updateBankAccountProvider;
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.BankAccountPresenter> bankAccountPresenterProvider;
                    /**
                     * Injector putting the presenter into BankAccountController.
                     */
                    private MembersInjector<BankAccountController> bankAccountControllerMembersInjector;

                    /**
                     * Builder has already filled its module.
                     */
                    private BankAccountComponentImpl(BankAccountComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Both use cases precede the presenter.
                     */
                    private void initialize(BankAccountComponentBuilder builder) {
                        // Reads the driver info repository.
                        getBankAccountProvider = DoubleCheck.provider(BankAccountModule_ProvideGetBankAccountFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // Reads the same repository.
                        updateBankAccountProvider = DoubleCheck.provider(BankAccountModule_ProvideUpdateBankAccountFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, DaggerAppComponent.this.driverInfoRepositoryProvider));
                        // noOp means no field injection after construction; the presenter also
                        // takes the root error handler.
                        bankAccountPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.BankAccountPresenter_Factory.create(MembersInjectors.noOp(), getBankAccountProvider, updateBankAccountProvider, RootActivityComponentImpl.this.errorHandlerProvider));
                        // Needs the presenter provider from the line above.
                        bankAccountControllerMembersInjector = taxi.tap30.driver.ui.controller.BankAccountController_MembersInjector.create(bankAccountPresenterProvider);
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(BankAccountController controller) {
                        bankAccountControllerMembersInjector.injectMembers(controller);
                    }
                }

                /**
                 * Builder whose BankAccountModule may be set through module() or setModule; build
                 * defaults one only when none was stored.
                 */
                private final class BankAccountComponentBuilder implements taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder {
                    /**
                     * Null until a setter or build fills it.
                     */
                    private BankAccountModule module;

                    /**
                     * Delegates to setModule, so null throws NullPointerException.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.BankAccountComponent.Builder module(BankAccountModule module) {
                        return setModule(module);
                    }

                    /**
                     * Keeps a module already set, otherwise defaults one.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.BankAccountComponent build() {
                        if (this.module == null) {
                            this.module = new BankAccountModule();
                        }
                        return new BankAccountComponentImpl(this);
                    }

                    /**
                     * Rejects null and returns this builder for chaining.
                     */
                    public BankAccountComponentBuilder setModule(BankAccountModule module) {
                        this.module = Preconditions.checkNotNull(module);
                        return this;
                    }
                }

                /**
                 * Ride history graph. GetRideHistory over the logged-in ride repository and a
                 * mapper built from Context and the base URL feed a cached presenter, which takes
                 * the base URL directly as well; it also hands out the details child's builder.
                 */
                private final class RideHistoryComponentImpl implements taxi.tap30.driver.di.component.screen.RideHistoryComponent {
                    /**
                     * Cached GetRideHistory.
                     */
                    private Provider<taxi.tap30.driver.domain.interactor.ride.GetRideHistory> getRideHistoryProvider;
                    /**
                     * Cached mapper.
                     */
                    private Provider<taxi.tap30.driver.mapper.RideHistoryMapper> rideHistoryMapperProvider;
                    /**
                     * Cached presenter.
                     */
                    private Provider<taxi.tap30.driver.presenter.RideHistoryPresenter> rideHistoryPresenterProvider;
                    /**
                     * Injector putting the presenter into RideHistoryController.
                     */
                    private MembersInjector<RideHistoryController> rideHistoryControllerMembersInjector;
                    /**
                     * Unscoped factory of details builders.
                     */
                    private Provider<taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent.Builder> rideHistoryDetailsComponentBuilderProvider;

                    /**
                     * Builder has already filled its module.
                     */
                    private RideHistoryComponentImpl(RideHistoryComponentBuilder builder) {
                        assert builder != null;
                        initialize(builder);
                    }

                    /**
                     * Use case and mapper precede the presenter.
                     */
                    private void initialize(RideHistoryComponentBuilder builder) {
                        // Reads the logged-in ride repository.
                        getRideHistoryProvider = DoubleCheck.provider(RideHistoryModule_ProvideGetRideHistoryFactory.create(builder.module, DaggerAppComponent.this.threadExecutorProvider, DaggerAppComponent.this.postExecutionThreadProvider, LoggedInComponentImpl.this.rideRepositoryProvider));
                        // Joins the application Context with the base URL derived from Retrofit.
                        rideHistoryMapperProvider = DoubleCheck.provider(RideHistoryModule_ProvideRideHistoryMapperFactory.create(builder.module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.baseUrlProvider));
                        // noOp means no field injection after construction.
                        rideHistoryPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.RideHistoryPresenter_Factory.create(MembersInjectors.noOp(), getRideHistoryProvider, rideHistoryMapperProvider, DaggerAppComponent.this.baseUrlProvider));
                        // Needs the presenter provider from the line above.
                        rideHistoryControllerMembersInjector = taxi.tap30.driver.ui.controller.RideHistoryController_MembersInjector.create(rideHistoryPresenterProvider);
                        // New RideHistoryDetailsComponentBuilder per get().
                        rideHistoryDetailsComponentBuilderProvider = new Factory<taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent.Builder>() {
                            @Override
                            public taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent.Builder get() {
                                return new RideHistoryDetailsComponentBuilder();
                            }
                        };
                    }

                    /**
                     * Fills the controller's presenter field.
                     */
                    @Override
                    public void inject(RideHistoryController controller) {
                        rideHistoryControllerMembersInjector.injectMembers(controller);
                    }

                    /**
                     * Returns a new details builder each call.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent.Builder rideHistoryDetailsComponentBuilder() {
                        return rideHistoryDetailsComponentBuilderProvider.get();
                    }

                    /**
                     * Ride history details graph with no providers.
                     */
                    private final class RideHistoryDetailsComponentImpl implements taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent {
                        /**
                         * Nothing to initialize; the builder is used only for the assertion.
                         */
                        private RideHistoryDetailsComponentImpl(RideHistoryDetailsComponentBuilder builder) {
                            assert builder != null;
                        }

                        /**
                         * noOp injects nothing, so the controller's fields are left as they are.
                         */
                        @Override
                        public void inject(RideHistoryDetailsController controller) {
                            MembersInjectors.noOp().injectMembers(controller);
                        }
                    }

                    /**
                     * Has no module, so build just wraps itself.
                     */
                    private final class RideHistoryDetailsComponentBuilder implements taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent.Builder {
                        @Override
                        public taxi.tap30.driver.di.component.screen.RideHistoryDetailsComponent build() {
                            return new RideHistoryDetailsComponentImpl(this);
                        }
                    }
                }

                /**
                 * Builder whose RideHistoryModule may be set through module() or setModule; build
                 * defaults one only when none was stored.
                 */
                private final class RideHistoryComponentBuilder implements taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder {
                    /**
                     * Null until a setter or build fills it.
                     */
                    private RideHistoryModule module;

                    /**
                     * Delegates to setModule, so null throws NullPointerException.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.RideHistoryComponent.Builder module(RideHistoryModule module) {
                        return setModule(module);
                    }

                    /**
                     * Keeps a module already set, otherwise defaults one.
                     */
                    @Override
                    public taxi.tap30.driver.di.component.screen.RideHistoryComponent build() {
                        if (this.module == null) {
                            this.module = new RideHistoryModule();
                        }
                        return new RideHistoryComponentImpl(this);
                    }

                    /**
                     * Rejects null and returns this builder for chaining.
                     */
                    public RideHistoryComponentBuilder setModule(RideHistoryModule module) {
                        this.module = Preconditions.checkNotNull(module);
                        return this;
                    }
                }
            }

            /**
             * Builder without setters; build default-constructs ProfileModule.
             */
            private final class ProfileComponentBuilder implements ProfileComponent.Builder {
                /**
                 * Null until build fills it.
                 */
                private ProfileModule module;

                @Override
                public ProfileComponent build() {
                    // Always true on a fresh builder.
                    if (module == null) {
                        module = new ProfileModule();
                    }
                    return new ProfileComponentImpl(this);
                }
            }
        }

        /**
         * Builder without setters; build default-constructs LoggedInModule, then makes a logged-in
         * graph inside the enclosing root activity graph.
         */
        private final class LoggedInComponentBuilder implements LoggedInComponent.Builder {
            /**
             * Null until build fills it.
             */
            private LoggedInModule module;

            @Override
            public LoggedInComponent build() {
                // Always true on a fresh builder.
                if (module == null) {
                    module = new LoggedInModule();
                }
                return new LoggedInComponentImpl(this);
            }
        }
    }

    /**
     * Builder whose RootActivityModule may be set through module() or setModule; build defaults
     * one only when none was stored.
     */
    private final class RootActivityComponentBuilder implements RootActivityComponent.Builder {
        /**
         * Null until a setter or build fills it.
         */
        private RootActivityModule module;

        /**
         * Delegates to setModule, so null throws NullPointerException.
         */
        @Override
        public RootActivityComponent.Builder module(RootActivityModule module) {
            return setModule(module);
        }

        /**
         * Keeps a module already set, otherwise defaults one, then makes a root activity graph
         * tied to this application component.
         */
        @Override
        public RootActivityComponent build() {
            if (this.module == null) {
                this.module = new RootActivityModule();
            }
            return new RootActivityComponentImpl(this);
        }

        /**
         * Rejects null and returns this builder for chaining.
         */
        public RootActivityComponentBuilder setModule(RootActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Collects the four top-level modules; AppModule is the only one without a default.
     */
    public static final class Builder {
        /**
         * Must be set through appModule() before build.
         */
        private AppModule appModule;
        /**
         * Optional; build supplies a default when unset.
         */
        private taxi.tap30.driver.config.ConfigModule configModule;
        /**
         * Within this class only build assigns it, always with a new default.
         */
        private NetworkModule networkModule;
        /**
         * Within this class only build assigns it, always with a new default.
         */
        private ApiModule apiModule;

        /**
         * Private so builders come only from DaggerAppComponent.builder().
         */
        private Builder() {}

        /**
         * Checks AppModule first: if it is unset, build throws IllegalStateException naming
         * AppModule's canonical class before any default is made. With only appModule set, build
         * creates a default ConfigModule, NetworkModule and ApiModule and passes itself to the
         * constructor.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (configModule == null) {
                configModule = new taxi.tap30.driver.config.ConfigModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null with NullPointerException and returns this builder; a module set here
         * replaces the default build would make.
         */
        public Builder configModule(taxi.tap30.driver.config.ConfigModule configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        /**
         * Rejects null with NullPointerException; this call is required before build.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
