/*
 * Builds every app-wide binding once in initialize and hands them out through nested component
 * classes. Builder.build demands a DriverModule and fills in a default AppModule; the constructor
 * creates all other modules itself, then initialize assigns each provider field after the fields
 * it passes on. Nested Impl classes reach outer providers through DaggerApplicationComponent.this
 * or RootComponentImpl.this, and those holding their own module keep their own DoubleCheck
 * providers, cached per instance of that nested class. Each inject method fills its target by
 * handing providers to that target's members injector, or by assigning them directly.
 */
package taxi.tap30.driver.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * The application's object graph, written by hand in the shape of Dagger's generated code: one
 * provider per binding, from the modules' factories; app-wide bindings are kept once
 * (DoubleCheck), presenters are made anew for each request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Only this and appModule come from the Builder; driverModule is never null here because build()
   * throws first, and appModule is either the caller's or a fresh AppModule.
   */
  private final taxi.tap30.driver.di.factory.DriverModule driverModule;
  private final taxi.tap30.driver.di.AppModule appModule;
  /**
   * This and every module field below it are created in the constructor with no arguments; the
   * Builder has no setter for them, so callers cannot swap them.
   */
  private final taxi.tap30.driver.di.factory.DriveUseCaseModule driveUseCaseModule;
  private final taxi.tap30.driver.di.factory.DataModule2 dataModule2;
  private final taxi.tap30.driver.di.factory.ApplicationModule applicationModule;
  private final taxi.tap30.driver.di.factory.NetworkModule networkModule;
  private final taxi.tap30.driver.di.factory.NetworkModule2 networkModule2;
  private final taxi.tap30.driver.di.factory.DataModule dataModule;
  private final taxi.tap30.driver.di.factory.PaymentUseCaseModule paymentUseCaseModule;
  private final taxi.tap30.driver.di.factory.OfflineMessageModule offlineMessageModule;
  private final taxi.tap30.driver.di.factory.InboxModule inboxModule;
  private final taxi.tap30.driver.di.factory.DriverStatusModule driverStatusModule;
  private final taxi.tap30.driver.di.factory.DriverStatsModule driverStatsModule;
  private final taxi.tap30.driver.di.factory.RideUseCaseModule rideUseCaseModule;
  private final taxi.tap30.driver.di.factory.DriverUseCaseModule2 driverUseCaseModule2;
  private final taxi.tap30.driver.di.factory.DriverReportModule driverReportModule;
  private final taxi.tap30.driver.di.factory.DriverUseCaseModule3 driverUseCaseModule3;
  private final taxi.tap30.driver.di.factory.CreditModule creditModule;
  private final taxi.tap30.driver.di.factory.LocationTrackerModule locationTrackerModule;
  private final taxi.tap30.driver.di.factory.RouteBuilder routeBuilder;
  private final taxi.tap30.driver.di.factory.UseCaseModule useCaseModule;
  private final taxi.tap30.driver.di.factory.DriveEventModule driveEventModule;
  private final taxi.tap30.driver.di.factory.RideModule rideModule;
  private final taxi.tap30.driver.di.factory.RideModule2 rideModule2;
  private final taxi.tap30.driver.di.factory.DriverModule2 driverModule2;
  private final taxi.tap30.driver.di.factory.RequestFactory requestFactory;
  private final taxi.tap30.driver.di.factory.SupportLinkModule supportLinkModule;
  /**
   * Wraps this component itself, so a factory that needs the AppComponent, such as the one behind
   * componentScopesProvider, receives the very object being built.
   */
  private javax.inject.Provider<taxi.tap30.driver.component.api.AppComponent> componentInstanceProvider;
  /**
   * The post-execution thread and the use-case executor below are handed to the use-case factories
   * throughout this file; being memoized, every get() on either returns one shared object.
   */
  private javax.inject.Provider<core.executor.PostExecutionThread> postExecutionThreadProvider;
  private javax.inject.Provider<core.executor.UseCaseExecutor> useCaseExecutorProvider;
  /**
   * The single Context binding, taken from driverModule; every factory given contextProvider in
   * this file, at any nesting depth, sees this same memoized Context.
   */
  private javax.inject.Provider<android.content.Context> contextProvider;
  private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<android.accounts.AccountManager> accountManagerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.account.AccountManager2> accountManager2Provider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.RateSubject> rateSubjectProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.StatusSubject> statusSubjectProvider;
  /**
   * Input of the Retrofit binding only; it is built from the account store and the rate and status
   * subjects, so those three must exist before it.
   */
  private javax.inject.Provider<taxi.tap30.driver.data.a.AuthHeaderInterceptor> authHeaderInterceptorProvider;
  /**
   * Every API binding in this file, from DriveApi to TicketApi and HeatmapApi in nested
   * components, and the HttpUrl binding, are built from this one provider.
   */
  private javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  private javax.inject.Provider<taxi.tap30.api.DriveApi> driveApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.UserRepository> userRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateDriveUseCase> updateDriveUseCaseProvider;
  /**
   * Built by PreferencesProvider and handed to every status saver factory, the RecordSaver, the
   * BooleanSaver and Services, so all of them share one memoized DriverRideUseCase.
   */
  private javax.inject.Provider<taxi.tap30.driver.usecase.DriverRideUseCase> driverRideUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.RecordSaver> recordSaverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetDriveListUseCase> getDriveListUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase> getDriveIdUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.analytics.EventReporter> eventReporterProvider;
  private javax.inject.Provider<taxi.tap30.api.CreditApi> creditApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.ListRepository> listRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.credit.GetCreditInfo> getCreditInfoProvider;
  private javax.inject.Provider<taxi.tap30.api.PaymentApi> paymentApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.ReportRepository> reportRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.payment.PaymentUseCase> paymentUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.profile.ProfileRepository> profileRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.location.GetDriverLocation> getDriverLocationProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.DriverLocationDataStore> driverLocationDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetOfflineMessage> getOfflineMessageProvider;
  private javax.inject.Provider<taxi.tap30.api.DriverApi> driverApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.DriverRepository> driverRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.PendingStatusSaver> pendingStatusSaverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.IdleStatusSaver> idleStatusSaverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.ActiveStatusSaver> activeStatusSaverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.OfflineStatusSaver> offlineStatusSaverProvider;
  /**
   * One subject carries DriverOnlineStatusEvent values; UpdateOnlineStatus and DriverHomePresenter
   * both receive this same provider.
   */
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.DriverOnlineStatusEvent>> observableSubjectDriverOnlineStatusEventProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.UpdateOnlineStatus> updateOnlineStatusProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverEntity> getDriverEntityProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.BooleanSubject> booleanSubjectProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.api.MessageApi> messageApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.ChatRepository> chatRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.message.WatchMessages> watchMessagesProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.SessionRepository> sessionRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.TrackingRepository> trackingRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ProfileSubject> profileSubjectProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.InboxInfoDataStore> inboxInfoDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetInboxInfo> getInboxInfoProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.InboxPresenter> inboxPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.usecase.DriverProfileUseCase> driverProfileUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent>> observableSubjectEssentialWorkingModuleEventProvider;
  private javax.inject.Provider<taxi.tap30.driver.server.modifier.ViewPassThrough> viewPassThroughProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverList> getDriverListProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.DriverMessagesPresenter> driverMessagesPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverRate> getDriverRateProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.NpsPresenter> npsPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.DriverInfoDataStore> driverInfoDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetRatingMessage> getRatingMessageProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase> clearDriveIdUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.message.GetUnreadMessageCount> getUnreadMessageCountProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.HeatmapDataStore> heatmapDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetProfilePage> getProfilePageProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetReferralCode> getReferralCodeProvider;
  private javax.inject.Provider<taxi.tap30.api.CongestionApi> congestionApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.OnlineRepository> onlineRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> onlineStatusDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.congestion.UpdateDriverCongestion> updateDriverCongestionProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.congestion.GetDriverCongestion> getDriverCongestionProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.BooleanSaver> booleanSaverProvider;
  private javax.inject.Provider<taxi.tap30.api.RideApi> rideApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.VehicleRepository> vehicleRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.api.RideProposalApi> rideProposalApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.CodeRepository> codeRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.DriveProposalUseCase> driveProposalUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.utils.RideProposalListener> rideProposalListenerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverZone> getDriverZoneProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetRecentTrips> getRecentTripsProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.ReferDriver> referDriverProvider;
  private javax.inject.Provider<taxi.tap30.driver.usecase.DriverStatusUseCase> driverStatusUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetDriveDetailsUseCase> getDriveDetailsUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.RideGuidePresenter> rideGuidePresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.ProfileDataStore> profileDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetLastActiveRideUseCase> getLastActiveRideUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.LastActiveRidePresenter> lastActiveRidePresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.util.Tickable> tickableProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.ActiveDriveDataStore> activeDriveDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase> getActiveDriveUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.LastActiveDrivePresenter> lastActiveDrivePresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.DriveProposalPollingService> driveProposalPollingServiceProvider;
  private javax.inject.Provider<taxi.tap30.api.ConnectionCheckApi> connectionCheckApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.LogoutRepository> logoutRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.ServerConnectionEvent>> observableSubjectServerConnectionEventProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.ServerConnectionMonitor> serverConnectionMonitorProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.location.SaveLocation> saveLocationProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.location.UpdateDriverLocation> updateDriverLocationProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.LocationTracker> locationTrackerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetOnlineStatus> getOnlineStatusProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.OnlineStatusChecker> onlineStatusCheckerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.CountDataStore> countDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetRidePollingFrequencyUseCase> getRidePollingFrequencyUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.FetchDriveUseCase> fetchDriveUseCaseProvider;
  private javax.inject.Provider<android.os.Vibrator> vibratorProvider;
  private javax.inject.Provider<android.media.Ringtone> ringtoneProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.SettingsRepository> settingsRepositoryProvider;
  private javax.inject.Provider<android.media.MediaPlayer> mediaPlayerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.ConfigRepository> configRepositoryProvider;
  /**
   * A list binding built from ConfigRepository and UserRepository; DrivePollingService is the only
   * factory that receives it.
   */
  private javax.inject.Provider<java.util.ArrayList<taxi.tap30.driver.service.driveupdate.DriveUpdateListener>> arrayListDriveUpdateListenerProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.DrivePollingService> drivePollingServiceProvider;
  private javax.inject.Provider<android.location.LocationManager> locationManagerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent>> observableSubjectGpsModuleStatusChangeEventProvider;
  private javax.inject.Provider<taxi.tap30.driver.receiver.GpsStatusChangeReceiver> gpsStatusChangeReceiverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.domain.event.InternetConnectionEvent>> observableSubjectInternetConnectionEventProvider;
  private javax.inject.Provider<taxi.tap30.driver.receiver.InternetStatusChangeReceiver> internetStatusChangeReceiverProvider;
  private javax.inject.Provider<taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver> notificationOnClickBroadcastReceiverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetGpsStatus> getGpsStatusProvider;
  private javax.inject.Provider<android.net.ConnectivityManager> connectivityManagerProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetNetworkStatus> getNetworkStatusProvider;
  private javax.inject.Provider<taxi.tap30.driver.errors.EssentialModuleListener> essentialModuleListenerProvider;
  private javax.inject.Provider<android.os.Handler> handlerProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.ConnectivityMonitor> connectivityMonitorProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.PushTokenRepository> pushTokenRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.FraudDetectionService> fraudDetectionServiceProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.Direction>> observableSubjectDirectionProvider;
  private javax.inject.Provider<taxi.tap30.driver.service.location.OverlayWidget> overlayWidgetProvider;
  private javax.inject.Provider<taxi.tap30.api.InitialApi> initialApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.AppInfoRepository> appInfoRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.ReferralCodeDataStore> referralCodeDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.EntityListDataStore> entityListDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.TokenDataStore> tokenDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.DriveDataStore> driveDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.util.InitialRepositoryUseCase> initialRepositoryUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.mapper.ForbiddenAppsMapper> forbiddenAppsMapperProvider;
  private javax.inject.Provider<taxi.tap30.driver.mapper.RideReceiptMapper> rideReceiptMapperProvider;
  private javax.inject.Provider<taxi.tap30.api.AppUpdateApi> appUpdateApiProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.repository.HistoryRepository> historyRepositoryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.apps.GetInstalledApps> getInstalledAppsProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.apps.GetAppConfig> getAppConfigProvider;
  /**
   * The suffix keeps this domain.session.SessionRepository apart from the
   * domain.repository.SessionRepository in sessionRepositoryProvider; they are different types
   * from different factories.
   */
  private javax.inject.Provider<taxi.tap30.driver.domain.session.SessionRepository> sessionRepositoryProvider2;
  private javax.inject.Provider<taxi.tap30.driver.domain.usecase.initial.GetPackageInfo> getPackageInfoProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.account2.InitialVersionUpdate> initialVersionUpdateProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.account2.InitialVersionCheck> initialVersionCheckProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.apps.IsPackageInstalled> isPackageInstalledProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.credit.GetCreditList> getCreditListProvider;
  private javax.inject.Provider<taxi.tap30.driver.mapper.CreditHistoryMapper> creditHistoryMapperProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> aggregatedCreditHistoryPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverProfile> getDriverProfileProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.UnreadMessagesPresenter> unreadMessagesPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.datastore.RideDataStore> rideDataStoreProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetDriveUseCase> getDriveUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2> updateRideUseCase2Provider;
  private javax.inject.Provider<taxi.tap30.driver.domain.support.SupportPhoneNumberQuery> supportPhoneNumberQueryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase> saveRideLocationUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.UpdateRideUseCase> updateRideUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.connection.ServerConnectionOpen> serverConnectionOpenProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverCredit> getDriverCreditProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.DriverRideRatingPresenter> driverRideRatingPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.mapper.RideReceiptItemsMapper> rideReceiptItemsMapperProvider;
  private javax.inject.Provider<okhttp3.HttpUrl> httpUrlProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.proposal.RideProposalQuery> rideProposalQueryProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.media.RemoveMedia> removeMediaProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.media.ClearAllMedia> clearAllMediaProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.media.DeleteMedia> deleteMediaProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.media.PrepareMedia> prepareMediaProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetCurrentDriveUseCase> getCurrentDriveUseCaseProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.proposal.RideProposalAction> rideProposalActionProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.RideProposalPresenter> rideProposalPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverSettings> getDriverSettingsProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.SaveDriverInfo> saveDriverInfoProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.UpdateDriverStatus> updateDriverStatusProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverDocuments> getDriverDocumentsProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.status.BusyStatusSaver> busyStatusSaverProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.services.DriverServicesStarter> driverServicesStarterProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.OnlineStatusPresenter> onlineStatusPresenterProvider;
  private javax.inject.Provider<taxi.tap30.driver.domain.support.SupportLinkQuery> supportLinkQueryProvider;
  private javax.inject.Provider<taxi.tap30.driver.presenter.SupportPresenter> supportPresenterProvider;
  /**
   * This and the StartableTask provider below back DriverApplication's lazy multiDex and
   * loggerProxy fields; no other factory here receives them.
   */
  private javax.inject.Provider<taxi.tap30.driver.di.StartableHandler> startableHandlerProvider;
  private javax.inject.Provider<taxi.tap30.driver.di.StartableTask> startableTaskProvider;
  /**
   * Memoized, so getScopes returns one ComponentScopes per component; its factory receives the
   * component itself through componentInstanceProvider.
   */
  private javax.inject.Provider<taxi.tap30.sdk.arch.core.ComponentScopes> componentScopesProvider;

  /**
   * Copies the two Builder modules and creates the rest before calling initialize, because
   * initialize hands these module fields to the factories; a module still null at that point would
   * reach its factories as null.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.driverModule = builder.driverModule;
    this.appModule = builder.appModule;
    this.driveUseCaseModule = new taxi.tap30.driver.di.factory.DriveUseCaseModule();
    this.dataModule2 = new taxi.tap30.driver.di.factory.DataModule2();
    this.applicationModule = new taxi.tap30.driver.di.factory.ApplicationModule();
    this.networkModule = new taxi.tap30.driver.di.factory.NetworkModule();
    this.networkModule2 = new taxi.tap30.driver.di.factory.NetworkModule2();
    this.dataModule = new taxi.tap30.driver.di.factory.DataModule();
    this.paymentUseCaseModule = new taxi.tap30.driver.di.factory.PaymentUseCaseModule();
    this.offlineMessageModule = new taxi.tap30.driver.di.factory.OfflineMessageModule();
    this.inboxModule = new taxi.tap30.driver.di.factory.InboxModule();
    this.driverStatusModule = new taxi.tap30.driver.di.factory.DriverStatusModule();
    this.driverStatsModule = new taxi.tap30.driver.di.factory.DriverStatsModule();
    this.rideUseCaseModule = new taxi.tap30.driver.di.factory.RideUseCaseModule();
    this.driverUseCaseModule2 = new taxi.tap30.driver.di.factory.DriverUseCaseModule2();
    this.driverReportModule = new taxi.tap30.driver.di.factory.DriverReportModule();
    this.driverUseCaseModule3 = new taxi.tap30.driver.di.factory.DriverUseCaseModule3();
    this.creditModule = new taxi.tap30.driver.di.factory.CreditModule();
    this.locationTrackerModule = new taxi.tap30.driver.di.factory.LocationTrackerModule();
    this.routeBuilder = new taxi.tap30.driver.di.factory.RouteBuilder();
    this.useCaseModule = new taxi.tap30.driver.di.factory.UseCaseModule();
    this.driveEventModule = new taxi.tap30.driver.di.factory.DriveEventModule();
    this.rideModule = new taxi.tap30.driver.di.factory.RideModule();
    this.rideModule2 = new taxi.tap30.driver.di.factory.RideModule2();
    this.driverModule2 = new taxi.tap30.driver.di.factory.DriverModule2();
    this.requestFactory = new taxi.tap30.driver.di.factory.RequestFactory();
    this.supportLinkModule = new taxi.tap30.driver.di.factory.SupportLinkModule();
    initialize();
  }

  /**
   * The only entry point, since the constructor is private; Builder.build decides which modules
   * are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of every provider field it
   * names, so a field must be assigned above its first use, or the dependent factory is handed
   * null. Only DoubleCheck-wrapped bindings are cached by this component; the bare factory results
   * kept for presenters are not. Several create calls take the post-execution thread before the
   * executor and others the reverse, so each call's argument order must follow its own factory.
   */
  private void initialize() {
    // Returns this same component on every get(); it must exist before componentScopesProvider,
    // the binding that receives it.
    this.componentInstanceProvider = InstanceFactory.<taxi.tap30.driver.component.api.AppComponent>create(this);
    // The PostExecutionThread binding comes from MainSchedulerFactory over driverModule, one of
    // three app-wide bindings that depend on nothing but that module.
    this.postExecutionThreadProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.MainSchedulerFactory.create(driverModule));
    // The UseCaseExecutor binding from ApiServiceProvider over driverModule; memoized, so every
    // use case built below is given one shared executor object.
    this.useCaseExecutorProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ApiServiceProvider.create(driverModule));
    // Context comes from the DriverModule passed to the Builder; it must precede the HTTP client,
    // the account manager and every other binding that receives contextProvider.
    this.contextProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ContextFactory.create(driverModule));
    // OkHttpClient from networkModule2 and the Context; Retrofit receives it together with Gson
    // and the auth header interceptor.
    this.okHttpClientProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.HttpClientFactory.create(networkModule2, contextProvider));
    // Gson from networkModule; the DTOs in taxi.tap30.api name their JSON fields with Gson's
    // SerializedName, and Retrofit receives this instance.
    this.gsonProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GsonFactory.create(networkModule));
    // The platform AccountManager from the Context; the account store on the next line is built
    // over it, so it has to come first.
    this.accountManagerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.AccountManagerProvider.create(driverModule, contextProvider));
    // AccountManager2 over the platform AccountManager; the auth header interceptor, Tickable,
    // IsAuthenticatedUseCase, AccountDeleteUseCase and the registration repository all receive
    // this one provider.
    this.accountManager2Provider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideAccountStoreFactory.create(driverModule, accountManagerProvider));
    // RateSubject from driverModule alone; the interceptor, LoggedInController, DrivePresenter2
    // and DriverHomePresenter share it.
    this.rateSubjectProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CacheRepositoryProvider.create(driverModule));
    // StatusSubject from driverModule alone; the interceptor and SystemAlertWindowPresenter share
    // it.
    this.statusSubjectProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ClockProvider.create(driverModule));
    // AuthHeaderInterceptor from networkModule with the account store and both subjects; being
    // memoized, Retrofit is given one interceptor for the whole component.
    this.authHeaderInterceptorProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DataRepositoryProvider.create(networkModule, accountManager2Provider, rateSubjectProvider, statusSubjectProvider));
    // The single Retrofit binding, built from the client, Gson and the interceptor; all three are
    // assigned above, and every API binding after this line depends on it.
    this.retrofitProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RetrofitProvider.create(networkModule, okHttpClientProvider, gsonProvider, authHeaderInterceptorProvider));
    // DriveApi from the Retrofit via applicationModule; it is the only input of the UserRepository
    // on the next line.
    this.driveApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriveApiFactory2.create(applicationModule, retrofitProvider));
    // UserRepository from DriveRepositoryFactory over DriveApi; drive use cases, both polling
    // services, GetInitialData and Services all receive this same provider.
    this.userRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriveRepositoryFactory.create(dataModule2, driveApiProvider));
    // UpdateDriveUseCase takes the post-execution thread before the executor, then UserRepository;
    // only CancelDrivePresenter receives it.
    this.updateDriveUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentUseCaseProvider.create(driveUseCaseModule, postExecutionThreadProvider, useCaseExecutorProvider, userRepositoryProvider));
    // DriverRideUseCase from PreferencesProvider over driverModule; assigned before
    // recordSaverProvider and the status savers, which all receive it.
    this.driverRideUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PreferencesProvider.create(driverModule));
    // RecordSaver from dataModule with the Context and the shared DriverRideUseCase; the cancel,
    // drive, rating and splash presenters receive it.
    this.recordSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SettingsRepositoryProvider2.create(dataModule, contextProvider, driverRideUseCaseProvider));
    // GetDriveListUseCase over UserRepository; together with UpdateDriveUseCase it feeds
    // CancelDrivePresenter.
    this.getDriveListUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideUseCaseProvider.create(driveUseCaseModule, postExecutionThreadProvider, useCaseExecutorProvider, userRepositoryProvider));
    // ThreadSwitchedQueryUseCase needs only the two threading bindings; drive, cancel and rating
    // presenters and DrivePollingService receive it.
    this.threadSwitchedQueryUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverServiceFactory.create(driverModule, postExecutionThreadProvider, useCaseExecutorProvider));
    // GetDriveIdUseCase takes the executor first, then the thread, then UserRepository;
    // DrivePollingService and CancelDrivePresenter read it.
    this.getDriveIdUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentUseCaseFactory.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    // EventReporter from driverModule alone; memoized, so services, ErrorMapper and several
    // controllers report through one object.
    this.eventReporterProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SessionFactory.create(driverModule));
    // CreditApi, then the ListRepository over it, then GetCreditInfo over that; GetCreditList
    // further down reuses the same ListRepository.
    this.creditApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CreditApiProvider.create(dataModule, retrofitProvider));
    this.listRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CreditRepositoryProvider.create(dataModule, creditApiProvider));
    // GetCreditInfo serves UserCreditPresenter in the root component and RevenuePresenter2 in the
    // revenue injector.
    this.getCreditInfoProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripUseCaseProvider2.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, listRepositoryProvider));
    // PaymentApi, then ReportRepository over it, then PaymentUseCase from paymentUseCaseModule;
    // only UserCreditPresenter receives the use case.
    this.paymentApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentApiFactory.create(dataModule, retrofitProvider));
    this.reportRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentRemoteFactory.create(dataModule, paymentApiProvider));
    this.paymentUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.InteractorProvider.create(paymentUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, reportRepositoryProvider));
    // ProfileRepository from applicationModule with no inputs; GetDriverLocation, SaveLocation and
    // SaveRideLocationUseCase are built over it.
    this.profileRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationProviderFactory.create(applicationModule));
    // GetDriverLocation is shared by the ride guide, last active drive, ride proposal, in-ride and
    // driver home presenters.
    this.getDriverLocationProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareUseCaseProvider.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider));
    // DriverLocationDataStore from driverModule feeds GetOfflineMessage here and GetInitialData in
    // the root component.
    this.driverLocationDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverLocationDataStoreFactory.create(driverModule));
    this.getOfflineMessageProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetOfflineMessageFactory.create(offlineMessageModule, useCaseExecutorProvider, postExecutionThreadProvider, driverLocationDataStoreProvider));
    // DriverApi, then on the next line the DriverRepository over it, which many driver use cases
    // below, the nested injectors and Services receive.
    this.driverApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverApiFactory.create(driverModule, retrofitProvider));
    this.driverRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideHistoryServiceFactory.create(driverModule, driverApiProvider));
    // The first of four status savers, each built from the Context and the shared
    // DriverRideUseCase; UpdateOnlineStatus takes all four, and DriverServicesStarter takes them
    // plus BusyStatusSaver.
    this.pendingStatusSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PendingStatusSaverFactory.create(driverModule, contextProvider, driverRideUseCaseProvider));
    this.idleStatusSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SettingsRepositoryProvider.create(driverModule, contextProvider, driverRideUseCaseProvider));
    // ActiveStatusSaver also goes straight to the ride proposal, rating, ride rating and driver
    // ride rating presenters.
    this.activeStatusSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CoreServiceProvider.create(driverModule, contextProvider, driverRideUseCaseProvider));
    this.offlineStatusSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TrackingServiceFactory2.create(driverModule, contextProvider, driverRideUseCaseProvider));
    // The online status event subject from dataModule; assigned before UpdateOnlineStatus, whose
    // last argument it is.
    this.observableSubjectDriverOnlineStatusEventProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.EventStreamProvider.create(dataModule));
    // UpdateOnlineStatus comes from a provider class in the domain package that also takes a
    // MembersInjector; noOp() is a members injector that does nothing, so no field injection
    // follows creation.
    this.updateOnlineStatusProvider = DoubleCheck.provider(taxi.tap30.driver.domain.driver.DriverDetailProvider.create(MembersInjectors.<taxi.tap30.driver.domain.driver.UpdateOnlineStatus>noOp(), useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider, pendingStatusSaverProvider, idleStatusSaverProvider, activeStatusSaverProvider, offlineStatusSaverProvider, observableSubjectDriverOnlineStatusEventProvider));
    // GetDriverEntity over DriverRepository; DriverHomePresenter and OnlineStatusPresenter receive
    // it.
    this.getDriverEntityProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CancelRideUseCaseProvider.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    // BooleanSubject from offlineMessageModule; HomePresenter and DriverHomePresenter receive this
    // one memoized subject.
    this.booleanSubjectProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.BooleanSubjectFactory.create(offlineMessageModule));
    // BackgroundCheckAlertDataStore from driverModule; GetBackgroundCheckAlert in each
    // HomeComponentImpl and GetInitialData read the same store.
    this.backgroundCheckAlertDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverRepositoryFactory.create(driverModule));
    // MessageApi, then ChatRepository, then WatchMessages; the ChatRepository also backs unread
    // counts here and message details, marking and lists in the message injector.
    this.messageApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.MessageApiProvider.create(dataModule, retrofitProvider));
    this.chatRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.MessageRepositoryProvider.create(dataModule, messageApiProvider));
    // WatchMessages is shared by HomePresenter, DriverHomePresenter, UnreadMessagesPresenter and
    // MessageListPresenter, all getting the same memoized instance.
    this.watchMessagesProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProposalUseCaseProvider.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, chatRepositoryProvider));
    // SessionRepository from appModule, so a caller-supplied AppModule decides it;
    // TrackingRepository, AccountDeleteUseCase and DriverHomePresenter receive it.
    this.sessionRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.DomainFactory.create(appModule));
    // TrackingRepository over DriverApi and the session; UpdateDriverLocation, LocationTracker,
    // OnlineStatusChecker, LocationChangedReceiver, DrivePresenter2 and DriverHomePresenter
    // receive it.
    this.trackingRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.EarningsServiceFactory.create(driverModule, driverApiProvider, sessionRepositoryProvider));
    // ProfileSubject from driverModule; InboxPresenter and DriverMessagesPresenter both receive
    // it.
    this.profileSubjectProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProfileSubjectFactory.create(driverModule));
    // InboxInfoDataStore goes both to GetInboxInfo and straight to InboxPresenter, so the
    // presenter and its use case see one store; GetInitialData also takes it.
    this.inboxInfoDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TaskProviderFactory.create(driverModule));
    this.getInboxInfoProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriveStateUseCaseFactory.create(inboxModule, useCaseExecutorProvider, postExecutionThreadProvider, inboxInfoDataStoreProvider));
    // Not wrapped in DoubleCheck, so this component does not cache the InboxPresenter; the inbox
    // component hands this provider to InboxController's injector.
    this.inboxPresenterProvider = taxi.tap30.driver.presenter.ProfileViewModelFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.InboxPresenter>noOp(), profileSubjectProvider, getInboxInfoProvider, inboxInfoDataStoreProvider, postExecutionThreadProvider);
    // DriverProfileUseCase from ConfigProviderFactory over driverModule; RideProposalListener and
    // LoggedInController receive it.
    this.driverProfileUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConfigProviderFactory.create(driverModule));
    // The EssentialWorkingModuleEvent subject, shared by LoggedInController,
    // EssentialModuleListener and FraudDetectionService.
    this.observableSubjectEssentialWorkingModuleEventProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.EventBusFactory.create(driverModule));
    // ViewPassThrough from appModule; the LoggedIn, Splash and Login controllers receive it.
    this.viewPassThroughProvider = DoubleCheck.provider(taxi.tap30.driver.di.DriverConfigFactory.create(appModule));
    // GetDriverList over DriverRepository from driverStatusModule; DriverMessagesPresenter pairs
    // it with ProfileSubject on the next line.
    this.getDriverListProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriveUseCaseFactory.create(driverStatusModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.driverMessagesPresenterProvider = taxi.tap30.driver.presenter.DriverMessagesPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DriverMessagesPresenter>noOp(), getDriverListProvider, profileSubjectProvider);
    // GetDriverRate from driverStatsModule feeds NpsPresenter here and ProfilePresenter2 in the
    // root component.
    this.getDriverRateProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripEstimateFactory.create(driverStatsModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.npsPresenterProvider = taxi.tap30.driver.presenter.NpsPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.NpsPresenter>noOp(), getDriverRateProvider);
    // DriverInfoDataStore feeds GetRatingMessage, which HomePresenter receives, and
    // GetInitialData.
    this.driverInfoDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverInfoDataStoreFactory.create(driverModule));
    this.getRatingMessageProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetRatingMessageFactory.create(offlineMessageModule, useCaseExecutorProvider, postExecutionThreadProvider, driverInfoDataStoreProvider));
    // ClearDriveIdUseCase over UserRepository from rideUseCaseModule; HomePresenter and
    // RideProposalPresenter both receive it.
    this.clearDriveIdUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripUseCaseFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    // GetUnreadMessageCount over the same ChatRepository as WatchMessages; HomePresenter and
    // UnreadMessagesPresenter receive both.
    this.getUnreadMessageCountProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetUnreadMessageCountFactory.create(offlineMessageModule, useCaseExecutorProvider, postExecutionThreadProvider, chatRepositoryProvider));
    // HeatmapDataStore from driverModule feeds GetProfilePage and GetInitialData.
    this.heatmapDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.HeatmapDataStoreFactory.create(driverModule));
    // GetProfilePage takes the thread before the executor; only ProfilePresenter2 receives it.
    this.getProfilePageProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetProfilePageFactory.create(driverUseCaseModule2, postExecutionThreadProvider, useCaseExecutorProvider, heatmapDataStoreProvider));
    // GetReferralCode over DriverRepository, also thread first; only ProfilePresenter2 receives
    // it.
    this.getReferralCodeProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetReferralCodeFactory.create(driverUseCaseModule2, postExecutionThreadProvider, useCaseExecutorProvider, driverRepositoryProvider));
    // CongestionApi and, on the next line, OnlineRepository over it, both from
    // driverUseCaseModule2.
    this.congestionApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CongestionApiFactory.create(driverUseCaseModule2, retrofitProvider));
    this.onlineRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CongestionRepositoryFactory.create(driverUseCaseModule2, congestionApiProvider));
    // OnlineStatusDataStore from driverModule; both congestion use cases, ProfilePresenter2 and
    // GetInitialData share it.
    this.onlineStatusDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProfileRepositoryFactory.create(driverModule));
    // UpdateDriverCongestion gets the repository and the store.
    this.updateDriverCongestionProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.UpdateDriverCongestionFactory.create(driverUseCaseModule2, useCaseExecutorProvider, postExecutionThreadProvider, onlineRepositoryProvider, onlineStatusDataStoreProvider));
    // GetDriverCongestion gets only the store and no repository; DriverPresenter and
    // ProfilePresenter2 receive both congestion use cases.
    this.getDriverCongestionProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetDriverCongestionFactory.create(driverUseCaseModule2, useCaseExecutorProvider, postExecutionThreadProvider, onlineStatusDataStoreProvider));
    // BooleanSaver over the shared DriverRideUseCase; GoOfflineAndDeleteAccount receives it.
    this.booleanSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PreferenceStoreProvider.create(driverModule, driverRideUseCaseProvider));
    // RideApi and, on the next line, VehicleRepository over it; proposal, ride update, ride
    // location and ride history use cases are built over that repository.
    this.rideApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideApiFactory2.create(applicationModule, retrofitProvider));
    this.vehicleRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideRepositoryApiFactory.create(applicationModule, rideApiProvider));
    // RideProposalApi and CodeRepository over it, from dataModule2; DriveProposalUseCase,
    // RideProposalQuery and RideProposalAction share it.
    this.rideProposalApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideProposalApiFactory.create(dataModule2, retrofitProvider));
    this.codeRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideProposalDataSourceFactory.create(dataModule2, rideProposalApiProvider));
    // DriveProposalUseCase combines the user, vehicle, code and driver repositories;
    // DriveProposalPollingService and PushMessagingService receive it.
    this.driveProposalUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideStateUseCaseFactory.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, vehicleRepositoryProvider, codeRepositoryProvider, driverRepositoryProvider));
    // RideProposalListener from the Context and DriverProfileUseCase; proposal polling and
    // PushMessagingService share it.
    this.rideProposalListenerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ContextUtilsFactory.create(applicationModule, contextProvider, driverProfileUseCaseProvider));
    // First of three use cases from driverReportModule over DriverRepository, all handed to
    // ReferralPresenter with ErrorMapper and DriverStatusUseCase.
    this.getDriverZoneProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.StatusUseCaseFactory.create(driverReportModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.getRecentTripsProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SessionUseCaseFactory.create(driverReportModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.referDriverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareUseCaseFactory.create(driverReportModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    // DriverStatusUseCase from driverReportModule alone; ReferralPresenter is the only presenter
    // given it.
    this.driverStatusUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TrackingServiceFactory.create(driverReportModule));
    // GetDriveDetailsUseCase from a domain-package provider with a no-op members injector; only
    // RideGuidePresenter receives it.
    this.getDriveDetailsUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.domain.g.drive.RideDetailProvider.create(MembersInjectors.<taxi.tap30.driver.domain.g.drive.GetDriveDetailsUseCase>noOp(), useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    // Not cached here; RideGuidanceComponentImpl hands this provider to RideGuidanceController's
    // injector.
    this.rideGuidePresenterProvider = taxi.tap30.driver.presenter.RideGuidePresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.RideGuidePresenter>noOp(), getDriveDetailsUseCaseProvider, getDriverLocationProvider);
    // ProfileDataStore, then GetLastActiveRideUseCase, then LastActiveRidePresenter, which only
    // RideReportController receives.
    this.profileDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProfileDataStoreFactory.create(driverModule));
    this.getLastActiveRideUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentUseCaseProvider2.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, profileDataStoreProvider));
    this.lastActiveRidePresenterProvider = taxi.tap30.driver.presenter.LastActiveRidePresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.LastActiveRidePresenter>noOp(), getLastActiveRideUseCaseProvider);
    // Tickable from the account store; SplashPresenter receives it along with
    // IsAuthenticatedUseCase.
    this.tickableProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.NotificationProvider.create(driverModule, accountManager2Provider));
    // ActiveDriveDataStore from driverModule; GetActiveDrive, FetchDrive, SaveRideLocation,
    // RideProposalPresenter and GetInitialData share it.
    this.activeDriveDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ActiveDriveDataStoreFactory.create(driverModule));
    // GetActiveDriveUseCase serves LastActiveDrivePresenter, DrivePollingService and
    // DrivePresenter2.
    this.getActiveDriveUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProfileUseCaseProvider2.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, activeDriveDataStoreProvider));
    this.lastActiveDrivePresenterProvider = taxi.tap30.driver.presenter.LastActiveDrivePresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.LastActiveDrivePresenter>noOp(), getActiveDriveUseCaseProvider, getDriverLocationProvider);
    // DriveProposalPollingService from the proposal use case, listener and EventReporter; Services
    // receives it.
    this.driveProposalPollingServiceProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CoreServiceFactory.create(applicationModule, driveProposalUseCaseProvider, rideProposalListenerProvider, eventReporterProvider));
    // ConnectionCheckApi and LogoutRepository over it, both from dataModule;
    // ServerConnectionMonitor and ServerConnectionOpen are built over that repository.
    this.connectionCheckApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectionCheckApiFactory.create(dataModule, retrofitProvider));
    this.logoutRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectionCheckFactory.create(dataModule, connectionCheckApiProvider));
    // The ServerConnectionEvent subject; ServerConnectionMonitor, ConnectivityMonitor and
    // DrivePresenter2 all receive it.
    this.observableSubjectServerConnectionEventProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FlowProvider.create(driverModule));
    this.serverConnectionMonitorProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectionServiceFactory.create(applicationModule, logoutRepositoryProvider, observableSubjectServerConnectionEventProvider));
    // SaveLocation over ProfileRepository and, next, UpdateDriverLocation over TrackingRepository;
    // LocationTracker takes both, so they must be assigned before it.
    this.saveLocationProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationUseCaseFactory.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, profileRepositoryProvider));
    this.updateDriverLocationProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareUseCaseFactory2.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, trackingRepositoryProvider));
    // LocationTracker takes the Context, EventReporter, TrackingRepository and the two location
    // use cases; Services receives it.
    this.locationTrackerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverServiceNotifierFactory.create(applicationModule, contextProvider, eventReporterProvider, trackingRepositoryProvider, saveLocationProvider, updateDriverLocationProvider));
    // GetOnlineStatus over DriverRepository; OnlineStatusChecker combines it with EventReporter
    // and TrackingRepository.
    this.getOnlineStatusProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripUseCaseFactory2.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.onlineStatusCheckerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ServiceLocatorFactory.create(applicationModule, getOnlineStatusProvider, eventReporterProvider, trackingRepositoryProvider));
    // CountDataStore feeds GetRidePollingFrequencyUseCase, the first input of DrivePollingService,
    // and GetInitialData.
    this.countDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.CountDataStoreFactory.create(driverModule));
    this.getRidePollingFrequencyUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProposalUseCaseFactory3.create(applicationModule, useCaseExecutorProvider, postExecutionThreadProvider, countDataStoreProvider));
    // FetchDriveUseCase uses both UserRepository and ActiveDriveDataStore; DrivePollingService and
    // four presenters receive it.
    this.fetchDriveUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideRequestUseCaseProvider.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, activeDriveDataStoreProvider));
    // Vibrator and, next, Ringtone come from the Context; SettingsRepository and MediaPlayer come
    // from driverModule alone.
    this.vibratorProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.VibratorProvider.create(driverModule, contextProvider));
    this.ringtoneProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RingtoneProvider.create(driverModule, contextProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.UserSessionProvider.create(driverModule));
    this.mediaPlayerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.MediaPlayerFactory.create(driverModule));
    // ConfigRepository from the vibrator, ringtone, settings, media player and Context: the five
    // inputs, in the same order, that RideAlertPlayer, a ConfigRepository, takes. All five are
    // assigned above.
    this.configRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideNotifierFactory.create(driverModule, vibratorProvider, ringtoneProvider, settingsRepositoryProvider, mediaPlayerProvider, contextProvider));
    // The DriveUpdateListener list from ConfigRepository and UserRepository.
    this.arrayListDriveUpdateListenerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ServiceListFactory.create(applicationModule, configRepositoryProvider, userRepositoryProvider));
    // DrivePollingService takes nine providers plus applicationModule; all nine are assigned
    // above, which is why it follows the media and list bindings.
    this.drivePollingServiceProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.BackgroundServiceFactory.create(applicationModule, getRidePollingFrequencyUseCaseProvider, getDriveIdUseCaseProvider, getActiveDriveUseCaseProvider, fetchDriveUseCaseProvider, threadSwitchedQueryUseCaseProvider, contextProvider, eventReporterProvider, arrayListDriveUpdateListenerProvider, userRepositoryProvider));
    // LocationManager from the Context and the GPS status subject feed GpsStatusChangeReceiver;
    // the subject also reaches ConnectivityMonitor and DrivePresenter2.
    this.locationManagerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationManagerFactory.create(driverModule, contextProvider));
    this.observableSubjectGpsModuleStatusChangeEventProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SettingsStoreFactory.create(driverModule));
    this.gpsStatusChangeReceiverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GpsStatusChangeReceiverFactory.create(driverModule, locationManagerProvider, observableSubjectGpsModuleStatusChangeEventProvider));
    // The internet connection subject, shared by InternetStatusChangeReceiver and
    // ConnectivityMonitor.
    this.observableSubjectInternetConnectionEventProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.InternetConnectionSubjectFactory.create(driverModule));
    this.internetStatusChangeReceiverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.InternetStatusChangeReceiverFactory.create(driverModule, observableSubjectInternetConnectionEventProvider));
    this.notificationOnClickBroadcastReceiverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.NotificationOnClickReceiverFactory.create(driverModule));
    // GetGpsStatus reads the LocationManager; ConnectivityMonitor and DrivePresenter2 receive it.
    this.getGpsStatusProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationInfoFactory.create(driverModule, useCaseExecutorProvider, postExecutionThreadProvider, locationManagerProvider));
    // ConnectivityManager from the Context, then GetNetworkStatus over it.
    this.connectivityManagerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectivityManagerFactory.create(driverModule, contextProvider));
    this.getNetworkStatusProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectivityProviderFactory.create(driverModule, useCaseExecutorProvider, postExecutionThreadProvider, connectivityManagerProvider));
    // EssentialModuleListener over the essential-module subject.
    this.essentialModuleListenerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.NavigatorFactory.create(driverModule, observableSubjectEssentialWorkingModuleEventProvider));
    // Handler from driverModule; ConnectivityMonitor is the only binding given it.
    this.handlerProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.MainHandlerFactory.create(driverModule));
    // ConnectivityMonitor takes twelve providers: the Context, three receivers, the GPS and
    // network queries, three event subjects, the executor, the listener and the Handler; all are
    // assigned above.
    this.connectivityMonitorProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ReceiverServiceFactory.create(applicationModule, contextProvider, gpsStatusChangeReceiverProvider, internetStatusChangeReceiverProvider, notificationOnClickBroadcastReceiverProvider, getGpsStatusProvider, getNetworkStatusProvider, observableSubjectGpsModuleStatusChangeEventProvider, observableSubjectInternetConnectionEventProvider, observableSubjectServerConnectionEventProvider, useCaseExecutorProvider, essentialModuleListenerProvider, handlerProvider));
    // PushTokenRepository from applicationModule; FraudDetectionService takes it with the
    // essential-module subject and the Context.
    this.pushTokenRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideRepositoryFactory2.create(applicationModule));
    this.fraudDetectionServiceProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.EventServiceFactory.create(applicationModule, observableSubjectEssentialWorkingModuleEventProvider, contextProvider, pushTokenRepositoryProvider));
    // The Direction subject; DriverApplication.lifecycleBus gets it eagerly in inject, and
    // OverlayWidget receives it too.
    this.observableSubjectDirectionProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DirectionSubjectFactory.create(driverModule));
    this.overlayWidgetProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverServiceFactory2.create(applicationModule, observableSubjectDirectionProvider, contextProvider));
    // InitialApi, then AppInfoRepository from the InitialApi and the Context, the two inputs
    // AppSetupRepositoryImpl, an AppInfoRepository, takes.
    this.initialApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.InitialApiProvider.create(dataModule, retrofitProvider));
    this.appInfoRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.InitialRepositoryProvider.create(dataModule, initialApiProvider, contextProvider));
    // Four data stores from driverModule alone; GetInitialData takes all four, the referral code
    // store also backs SupportPhoneNumberQuery and the token store SupportLinkQuery.
    this.referralCodeDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripStatusProvider.create(driverModule));
    this.entityListDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SessionStoreFactory.create(driverModule));
    this.tokenDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverStatusProvider.create(driverModule));
    this.driveDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriveDataStoreFactory.create(driverModule));
    // InitialRepositoryUseCase over AppInfoRepository from driverUseCaseModule3; SplashPresenter2
    // receives it.
    this.initialRepositoryUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentStoreProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, appInfoRepositoryProvider));
    // Two mappers from the Context; ForbiddenAppsMapper goes to SplashPresenter2,
    // RideReceiptMapper to SplashPresenter2 and DrivePresenter2.
    this.forbiddenAppsMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationHelperProvider.create(driverUseCaseModule3, contextProvider));
    this.rideReceiptMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.AppContextManagerProvider.create(dataModule, contextProvider));
    // AppUpdateApi, then HistoryRepository over it and the Context; GetInstalledApps and
    // GetAppConfig are both built over that repository.
    this.appUpdateApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.AppUpdateApiProvider.create(driverUseCaseModule3, retrofitProvider));
    this.historyRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.AppUpdateRepositoryProvider.create(driverUseCaseModule3, appUpdateApiProvider, contextProvider));
    this.getInstalledAppsProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverStatusProvider2.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, historyRepositoryProvider));
    this.getAppConfigProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverStatusCheckProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, historyRepositoryProvider));
    // The domain.session SessionRepository from the Context only; SplashPresenter2 receives it.
    this.sessionRepositoryProvider2 = DoubleCheck.provider(taxi.tap30.driver.di.factory.ContextHelperProvider.create(driverUseCaseModule3, contextProvider));
    // Three more use cases over AppInfoRepository; with InitialRepositoryUseCase, all four reach
    // SplashPresenter2.
    this.getPackageInfoProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripHistoryProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, appInfoRepositoryProvider));
    this.initialVersionUpdateProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareEstimateProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, appInfoRepositoryProvider));
    this.initialVersionCheckProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareQuoteProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, appInfoRepositoryProvider));
    // IsPackageInstalled receives the Context rather than a repository.
    this.isPackageInstalledProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ContextStoreProvider.create(driverUseCaseModule3, useCaseExecutorProvider, postExecutionThreadProvider, contextProvider));
    // GetCreditList reuses the ListRepository built for GetCreditInfo.
    this.getCreditListProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.FareServiceFactory.create(creditModule, useCaseExecutorProvider, postExecutionThreadProvider, listRepositoryProvider));
    this.creditHistoryMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PreferencesFactory.create(creditModule, contextProvider));
    // AggregatedCreditHistoryPresenter from GetCreditList and CreditHistoryMapper;
    // TransactionsController receives it.
    this.aggregatedCreditHistoryPresenterProvider = taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter>noOp(), getCreditListProvider, creditHistoryMapperProvider);
    // GetDriverProfile over DriverRepository; CarInfoPresenter receives it.
    this.getDriverProfileProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetDriverProfileFactory.create(driverUseCaseModule2, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    // UnreadMessagesPresenter from WatchMessages and GetUnreadMessageCount; MessageTabsController
    // receives it.
    this.unreadMessagesPresenterProvider = taxi.tap30.driver.presenter.UnreadMessagesPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.UnreadMessagesPresenter>noOp(), watchMessagesProvider, getUnreadMessageCountProvider);
    // RideDataStore from driverModule; the revenue use cases in the revenue injector read it.
    this.rideDataStoreProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideDataStoreFactory.create(driverModule));
    // GetDriveUseCase over UserRepository from driveEventModule; DriveReportPresenter receives it.
    this.getDriveUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RepositoryProvider.create(driveEventModule, useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    // UpdateRideUseCase2 over VehicleRepository; the rating, ride rating and driver ride rating
    // presenters receive it.
    this.updateRideUseCase2Provider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideRepositoryFactory.create(rideModule, useCaseExecutorProvider, postExecutionThreadProvider, vehicleRepositoryProvider));
    // SupportPhoneNumberQuery over the referral code store, thread before executor; support,
    // ticket submit and DrivePresenter2 presenters receive it.
    this.supportPhoneNumberQueryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetTripUseCaseProvider.create(driverModule, postExecutionThreadProvider, useCaseExecutorProvider, referralCodeDataStoreProvider));
    // SaveRideLocationUseCase joins VehicleRepository, ActiveDriveDataStore and ProfileRepository.
    this.saveRideLocationUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripSyncUseCaseFactory.create(rideModule2, useCaseExecutorProvider, postExecutionThreadProvider, vehicleRepositoryProvider, activeDriveDataStoreProvider, profileRepositoryProvider));
    // UpdateRideUseCase over VehicleRepository from rideModule2; DrivePresenter and
    // DrivePresenter2 receive it.
    this.updateRideUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripRepositoryFactory.create(rideModule2, useCaseExecutorProvider, postExecutionThreadProvider, vehicleRepositoryProvider));
    // ServerConnectionOpen over LogoutRepository; only DrivePresenter2 receives it.
    this.serverConnectionOpenProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ConnectionCheckUseCaseFactory.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, logoutRepositoryProvider));
    // GetDriverCredit over DriverRepository; ProfilePresenter in the root component receives it.
    this.getDriverCreditProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.GetDriverCreditFactory.create(driverUseCaseModule2, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    // DriverRideRatingPresenter from UpdateRideUseCase2, RecordSaver and ActiveStatusSaver;
    // RatingController receives it.
    this.driverRideRatingPresenterProvider = taxi.tap30.driver.presenter.DriverRideRatingPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DriverRideRatingPresenter>noOp(), updateRideUseCase2Provider, recordSaverProvider, activeStatusSaverProvider);
    // RideReceiptItemsMapper from driverModule2 and the Context; only RideRatingPresenter receives
    // it.
    this.rideReceiptItemsMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationServiceFactory.create(driverModule2, contextProvider));
    // HttpUrl from networkModule2 over the Retrofit; the ride history mapper and presenter receive
    // it.
    this.httpUrlProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.BaseUrlFactory.create(networkModule2, retrofitProvider));
    // RideProposalQuery over the CodeRepository; RideProposalPresenter receives it first.
    this.rideProposalQueryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProposalUseCaseFactory.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, codeRepositoryProvider));
    // First of four media use cases over ConfigRepository from rideUseCaseModule;
    // RideProposalPresenter takes them in this order.
    this.removeMediaProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.NavigationUseCaseFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, configRepositoryProvider));
    this.clearAllMediaProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideClearAllMediaFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, configRepositoryProvider));
    this.deleteMediaProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideDeleteMediaFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, configRepositoryProvider));
    this.prepareMediaProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvidePrepareMediaFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, configRepositoryProvider));
    // GetCurrentDriveUseCase from a domain-package provider with a no-op members injector.
    this.getCurrentDriveUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.domain.g.drive.RideHistoryProvider.create(MembersInjectors.<taxi.tap30.driver.domain.g.drive.GetCurrentDriveUseCase>noOp(), useCaseExecutorProvider, postExecutionThreadProvider, userRepositoryProvider));
    // RideProposalAction over the CodeRepository, like RideProposalQuery.
    this.rideProposalActionProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ReportUseCaseFactory.create(rideUseCaseModule, useCaseExecutorProvider, postExecutionThreadProvider, codeRepositoryProvider));
    // RideProposalPresenter takes thirteen providers, every one assigned above;
    // RideProposalController receives it.
    this.rideProposalPresenterProvider = taxi.tap30.driver.presenter.RideProposalPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.RideProposalPresenter>noOp(), rideProposalQueryProvider, activeDriveDataStoreProvider, fetchDriveUseCaseProvider, clearDriveIdUseCaseProvider, removeMediaProvider, clearAllMediaProvider, deleteMediaProvider, prepareMediaProvider, activeStatusSaverProvider, getDriverLocationProvider, getCurrentDriveUseCaseProvider, rideProposalActionProvider, settingsRepositoryProvider);
    // Settings, driver info, status and documents use cases over DriverRepository; DriverPresenter
    // takes all four.
    this.getDriverSettingsProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RouteUseCaseProvider.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.saveDriverInfoProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.DriverOrderFactory.create(dataModule, useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.updateDriverStatusProvider = DoubleCheck.provider(taxi.tap30.driver.domain.driver.DriverInfoProvider.create(MembersInjectors.<taxi.tap30.driver.domain.driver.UpdateDriverStatus>noOp(), useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    this.getDriverDocumentsProvider = DoubleCheck.provider(taxi.tap30.driver.domain.driver.VehicleProvider.create(MembersInjectors.<taxi.tap30.driver.domain.driver.GetDriverDocuments>noOp(), useCaseExecutorProvider, postExecutionThreadProvider, driverRepositoryProvider));
    // BusyStatusSaver, the fifth saver; only DriverServicesStarter receives it.
    this.busyStatusSaverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.BusyStatusSaverFactory.create(driverModule, contextProvider, driverRideUseCaseProvider));
    // DriverServicesStarter from the requestFactory module with all five status savers.
    this.driverServicesStarterProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RequestFactoryProvider.create(requestFactory, useCaseExecutorProvider, postExecutionThreadProvider, pendingStatusSaverProvider, activeStatusSaverProvider, idleStatusSaverProvider, busyStatusSaverProvider, offlineStatusSaverProvider));
    // OnlineStatusPresenter from GetDriverEntity and the services starter; StatusToggleController
    // receives it.
    this.onlineStatusPresenterProvider = taxi.tap30.driver.presenter.OnlineStatusPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.OnlineStatusPresenter>noOp(), getDriverEntityProvider, driverServicesStarterProvider);
    // SupportLinkQuery over the token store; SupportPresenter pairs it with
    // SupportPhoneNumberQuery.
    this.supportLinkQueryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideServiceFactory.create(supportLinkModule, useCaseExecutorProvider, postExecutionThreadProvider, tokenDataStoreProvider));
    this.supportPresenterProvider = taxi.tap30.driver.presenter.SupportPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.SupportPresenter>noOp(), supportPhoneNumberQueryProvider, supportLinkQueryProvider);
    // Both of these come from appModule and are read only through the Lazy fields set in inject.
    this.startableHandlerProvider = DoubleCheck.provider(taxi.tap30.driver.di.DriverSettingsFactory.create(appModule));
    this.startableTaskProvider = DoubleCheck.provider(taxi.tap30.driver.di.SessionFactory.create(appModule));
    // Last, since it reads componentInstanceProvider; getScopes returns this one memoized value.
    this.componentScopesProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LoggerProvider.create(driverModule, componentInstanceProvider));
  }

  @Override
  public void inject(taxi.tap30.driver.DriverApplication instance) {
    // Fetched at once, unlike the three Lazy fields below, which call their provider on their
    // first get() and keep that result.
    instance.lifecycleBus = observableSubjectDirectionProvider.get();
    instance.multiDex = DoubleCheck.lazy(startableHandlerProvider);
    // Not a graph binding: the Lazy calls the no-arg constructor on its first get(), and perform()
    // on the result sets the thread and VM StrictMode policies.
    instance.strictModePoliciesProxy = DoubleCheck.lazy(taxi.tap30.driver.config.StrictModePoliciesProxy::new);
    instance.loggerProxy = DoubleCheck.lazy(startableTaskProvider);
  }

  @Override
  public taxi.tap30.driver.component.api.LocationComponent.Builder getLocationBuilder() {
    // Location, Push and Services components keep no providers of their own; their inject methods
    // read this component's fields, so they share its memoized objects.
    return new LocationComponentBuilderImpl();
  }

  @Override
  public taxi.tap30.driver.component.api.PushComponent.Builder getPushBuilder() {
    return new PushComponentBuilderImpl();
  }

  @Override
  public taxi.tap30.driver.component.api.RootComponent.Builder getRootBuilder() {
    // Each call starts a new RootComponentImpl chain; the root's AccountModule bindings are cached
    // per root instance, not across roots.
    return new RootComponentBuilderImpl();
  }

  @Override
  public taxi.tap30.driver.component.api.ServicesComponent.Builder getServicesBuilder() {
    return new ServicesComponentBuilderImpl();
  }

  @Override
  public taxi.tap30.sdk.arch.core.ComponentScopes getScopes() {
    return componentScopesProvider.get();
  }

  /**
   * Collects the two modules; the setters reject null, and build checks the one module it cannot
   * default.
   */
  public static final class Builder {
    private taxi.tap30.driver.di.factory.DriverModule driverModule;
    private taxi.tap30.driver.di.AppModule appModule;

    private Builder() {
    }

    public Builder driverModule(taxi.tap30.driver.di.factory.DriverModule driverModule) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a null module fails
      // here rather than inside a factory later.
      this.driverModule = Preconditions.checkNotNull(driverModule);
      return this;
    }

    public Builder appModule(taxi.tap30.driver.di.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException when driverModule was never set; appModule falls back to a new
     * AppModule, so builder().driverModule(m).build() is enough.
     */
    public ApplicationComponent build() {
      if (driverModule == null) {
        throw new IllegalStateException("driverModule must be set");
      }
      if (appModule == null) {
        this.appModule = new taxi.tap30.driver.di.AppModule();
      }
      return new DaggerApplicationComponent(this);
    }
  }

  private final class LocationComponentBuilderImpl implements taxi.tap30.driver.component.api.LocationComponent.Builder {

    @Override
    public taxi.tap30.driver.component.api.LocationComponent create() {
      return new LocationComponentImpl(this);
    }
  }

  private final class LocationComponentImpl implements taxi.tap30.driver.component.api.LocationComponent {

    private LocationComponentImpl(LocationComponentBuilderImpl builder) {
    }

    @Override
    public void inject(taxi.tap30.driver.receiver.LocationChangedReceiver instance) {
      // Builds a members injector over TrackingRepository on each call and fills the receiver with
      // it.
      taxi.tap30.driver.receiver.LocationChangedReceiverInjector.create(DaggerApplicationComponent.this.trackingRepositoryProvider).injectMembers(instance);
    }
  }

  private final class PushComponentBuilderImpl implements taxi.tap30.driver.component.api.PushComponent.Builder {

    @Override
    public taxi.tap30.driver.component.api.PushComponent create() {
      return new PushComponentImpl(this);
    }
  }

  private final class PushComponentImpl implements taxi.tap30.driver.component.api.PushComponent {

    private PushComponentImpl(PushComponentBuilderImpl builder) {
    }

    @Override
    public void inject(taxi.tap30.driver.service.PushMessagingService instance) {
      // PushMessagingService receives EventReporter, DriveProposalUseCase, RideProposalListener
      // and UseCaseExecutor, all memoized at application level.
      taxi.tap30.driver.service.PushMessagingServiceInjector.create(DaggerApplicationComponent.this.eventReporterProvider, DaggerApplicationComponent.this.driveProposalUseCaseProvider, DaggerApplicationComponent.this.rideProposalListenerProvider, DaggerApplicationComponent.this.useCaseExecutorProvider).injectMembers(instance);
    }
  }

  /**
   * setModule is optional; childInjector creates a default AccountModule when none was given.
   */
  private final class RootComponentBuilderImpl implements taxi.tap30.driver.component.api.RootComponent.Builder {
    private taxi.tap30.driver.di.factory.AccountModule accountModule;

    @Override
    public taxi.tap30.driver.component.api.RootComponent.Builder setModule(taxi.tap30.driver.di.factory.AccountModule module) {
      this.accountModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public taxi.tap30.driver.component.api.RootComponent childInjector() {
      if (accountModule == null) {
        this.accountModule = new taxi.tap30.driver.di.factory.AccountModule();
      }
      return new RootComponentImpl(this);
    }
  }

  /**
   * Root subcomponent: its AccountModule bindings are DoubleCheck-wrapped per instance, so two
   * RootComponentImpl objects never share those caches; nested classes reach them through
   * RootComponentImpl.this.
   */
  private final class RootComponentImpl implements taxi.tap30.driver.component.api.RootComponent {
    private final taxi.tap30.driver.di.factory.AccountModule accountModule;
    private javax.inject.Provider<taxi.tap30.driver.domain.ErrorMapper> errorMapperProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.CancelDrivePresenter> cancelDrivePresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.UserCreditPresenter> userCreditPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.repository.WalletRepository> walletRepositoryProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.usecase.UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.SystemAlertWindowPresenter> systemAlertWindowPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.repository.PaymentRepository> paymentRepositoryProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.HomePresenter> homePresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.account2.AccountDeleteUseCase> accountDeleteUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.driver.GoOfflineAndDeleteAccount> goOfflineAndDeleteAccountProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.ProfilePresenter2> profilePresenter2Provider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.ReferralPresenter> referralPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.g.account.IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.SplashPresenter> splashPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.usecase.initial.GetInitialData> getInitialDataProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.account2.UserQuery> userQueryProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.SplashPresenter2> splashPresenter2Provider;
    private javax.inject.Provider<taxi.tap30.api.RegistrationApi> registrationApiProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.repository.RideRepository> rideRepositoryProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.g.account.UpdateTokenUseCase> updateTokenUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.LoginPresenter> loginPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.g.account.RegisterUserUseCase> registerUserUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.account2.UserUpdate> userUpdateProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.SignUpPresenter> signUpPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase> registerDeviceUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.domain.g.account.AddAccountUseCase> addAccountUseCaseProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.LoginPresenter2> loginPresenter2Provider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.CarInfoPresenter> carInfoPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.DriveReportPresenter> driveReportPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.RatingPresenter> ratingPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.DrivePresenter2> drivePresenter2Provider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.DrivePresenter> drivePresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.ProfilePresenter> profilePresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.RideRatingPresenter> rideRatingPresenterProvider;
    private javax.inject.Provider<taxi.tap30.driver.presenter.DriverPresenter> driverPresenterProvider;

    /**
     * Copies the module before initialize, which hands it to the factories.
     */
    private RootComponentImpl(RootComponentBuilderImpl builder) {
      this.accountModule = builder.accountModule;
      initialize();
    }

    private void initialize() {
      // ErrorMapper from accountModule, the Context and EventReporter; many presenters here and in
      // nested injectors receive this root's one instance.
      this.errorMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideSettingsFactory.create(accountModule, DaggerApplicationComponent.this.contextProvider, DaggerApplicationComponent.this.eventReporterProvider));
      // CancelDrivePresenter mixes app-wide drive use cases with this root's ErrorMapper;
      // CancelDriveController receives it.
      this.cancelDrivePresenterProvider = taxi.tap30.driver.presenter.CancelDrivePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.CancelDrivePresenter>noOp(), DaggerApplicationComponent.this.updateDriveUseCaseProvider, DaggerApplicationComponent.this.recordSaverProvider, DaggerApplicationComponent.this.getDriveListUseCaseProvider, DaggerApplicationComponent.this.threadSwitchedQueryUseCaseProvider, DaggerApplicationComponent.this.getDriveIdUseCaseProvider, errorMapperProvider);
      // UserCreditPresenter from GetCreditInfo, PaymentUseCase and ErrorMapper; CreditController
      // receives it.
      this.userCreditPresenterProvider = taxi.tap30.driver.presenter.UserCreditPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.UserCreditPresenter>noOp(), DaggerApplicationComponent.this.getCreditInfoProvider, DaggerApplicationComponent.this.paymentUseCaseProvider, errorMapperProvider);
      // WalletRepository from accountModule and the Context; UpdateDeviceInfoUseCase and
      // RegisterDeviceUseCase are built over it.
      this.walletRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideLocalStoreFactory.create(accountModule, DaggerApplicationComponent.this.contextProvider));
      this.updateDeviceInfoUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideUpdateDeviceInfoUseCaseFactory.create(accountModule, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.useCaseExecutorProvider, walletRepositoryProvider));
      // SystemAlertWindowPresenter, which LoggedInController receives, also takes the app's
      // StatusSubject.
      this.systemAlertWindowPresenterProvider = taxi.tap30.driver.presenter.SystemAlertWindowPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.SystemAlertWindowPresenter>noOp(), updateDeviceInfoUseCaseProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.statusSubjectProvider);
      // PaymentRepository from accountModule alone; HomePresenter, GoOfflineAndDeleteAccount,
      // GetInitialData, UserQuery and UserUpdate receive it.
      this.paymentRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvidePaymentRepositoryFactory.create(accountModule));
      // HomePresenter takes six providers, five app-wide and PaymentRepository from this root;
      // PreRideController receives it.
      this.homePresenterProvider = taxi.tap30.driver.presenter.HomePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.HomePresenter>noOp(), DaggerApplicationComponent.this.booleanSubjectProvider, DaggerApplicationComponent.this.getRatingMessageProvider, DaggerApplicationComponent.this.clearDriveIdUseCaseProvider, DaggerApplicationComponent.this.watchMessagesProvider, DaggerApplicationComponent.this.getUnreadMessageCountProvider, paymentRepositoryProvider);
      // AccountDeleteUseCase over the account store and SessionRepository;
      // GoOfflineAndDeleteAccount takes it, so it must be assigned first.
      this.accountDeleteUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideAccountDeleteUseCaseFactory.create(accountModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.accountManager2Provider, DaggerApplicationComponent.this.sessionRepositoryProvider));
      // GoOfflineAndDeleteAccount from a domain-package provider with PaymentRepository,
      // BooleanSaver, the delete use case and DriverRepository.
      this.goOfflineAndDeleteAccountProvider = DoubleCheck.provider(taxi.tap30.driver.domain.driver.DriverStatusProvider.create(MembersInjectors.<taxi.tap30.driver.domain.driver.GoOfflineAndDeleteAccount>noOp(), DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, paymentRepositoryProvider, DaggerApplicationComponent.this.booleanSaverProvider, accountDeleteUseCaseProvider, DaggerApplicationComponent.this.driverRepositoryProvider));
      // ProfilePresenter2 takes seven providers, all app-wide except GoOfflineAndDeleteAccount;
      // ProfileController receives it.
      this.profilePresenter2Provider = taxi.tap30.driver.presenter.ProfilePresenter2Factory.create(MembersInjectors.<taxi.tap30.driver.presenter.ProfilePresenter2>noOp(), DaggerApplicationComponent.this.getProfilePageProvider, DaggerApplicationComponent.this.getReferralCodeProvider, DaggerApplicationComponent.this.updateDriverCongestionProvider, DaggerApplicationComponent.this.getDriverCongestionProvider, DaggerApplicationComponent.this.getDriverRateProvider, DaggerApplicationComponent.this.onlineStatusDataStoreProvider, goOfflineAndDeleteAccountProvider);
      // ReferralPresenter from the three driverReportModule use cases, ErrorMapper and
      // DriverStatusUseCase; ReferralController receives it.
      this.referralPresenterProvider = taxi.tap30.driver.presenter.ReferralPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.ReferralPresenter>noOp(), DaggerApplicationComponent.this.getDriverZoneProvider, DaggerApplicationComponent.this.getRecentTripsProvider, DaggerApplicationComponent.this.referDriverProvider, errorMapperProvider, DaggerApplicationComponent.this.driverStatusUseCaseProvider);
      // IsAuthenticatedUseCase over the account store; SplashPresenter on the next line takes it.
      this.isAuthenticatedUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideIsAuthenticatedUseCaseFactory.create(accountModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.accountManager2Provider));
      // The one presenter here wrapped in DoubleCheck, so within one RootComponentImpl every get()
      // returns the same SplashPresenter.
      this.splashPresenterProvider = DoubleCheck.provider(taxi.tap30.driver.presenter.SplashPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.SplashPresenter>noOp(), isAuthenticatedUseCaseProvider, DaggerApplicationComponent.this.tickableProvider));
      // GetInitialData takes eighteen providers: the two threading bindings, AppInfoRepository,
      // twelve data stores and three repositories; PaymentRepository among them is this root's, so
      // it must be assigned above.
      this.getInitialDataProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideUseCaseProvider2.create(DaggerApplicationComponent.this.driverUseCaseModule3, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.appInfoRepositoryProvider, DaggerApplicationComponent.this.heatmapDataStoreProvider, DaggerApplicationComponent.this.onlineStatusDataStoreProvider, DaggerApplicationComponent.this.driverLocationDataStoreProvider, DaggerApplicationComponent.this.referralCodeDataStoreProvider, DaggerApplicationComponent.this.activeDriveDataStoreProvider, DaggerApplicationComponent.this.entityListDataStoreProvider, DaggerApplicationComponent.this.countDataStoreProvider, DaggerApplicationComponent.this.inboxInfoDataStoreProvider, DaggerApplicationComponent.this.tokenDataStoreProvider, DaggerApplicationComponent.this.driveDataStoreProvider, DaggerApplicationComponent.this.driverInfoDataStoreProvider, DaggerApplicationComponent.this.driverRepositoryProvider, paymentRepositoryProvider, DaggerApplicationComponent.this.userRepositoryProvider, DaggerApplicationComponent.this.backgroundCheckAlertDataStoreProvider));
      // UserQuery over PaymentRepository; SplashPresenter2 receives it.
      this.userQueryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideUserQueryFactory.create(accountModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, paymentRepositoryProvider));
      // SplashPresenter2 takes fourteen providers, all app-wide except GetInitialData and
      // UserQuery; SplashController receives it.
      this.splashPresenter2Provider = taxi.tap30.driver.presenter.SplashPresenter2Factory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.SplashPresenter2>noOp(), getInitialDataProvider, DaggerApplicationComponent.this.initialRepositoryUseCaseProvider, DaggerApplicationComponent.this.forbiddenAppsMapperProvider, DaggerApplicationComponent.this.rideReceiptMapperProvider, DaggerApplicationComponent.this.recordSaverProvider, DaggerApplicationComponent.this.getInstalledAppsProvider, DaggerApplicationComponent.this.getAppConfigProvider, DaggerApplicationComponent.this.sessionRepositoryProvider2, DaggerApplicationComponent.this.eventReporterProvider, DaggerApplicationComponent.this.getPackageInfoProvider, userQueryProvider, DaggerApplicationComponent.this.initialVersionUpdateProvider, DaggerApplicationComponent.this.initialVersionCheckProvider, DaggerApplicationComponent.this.isPackageInstalledProvider);
      // RegistrationApi from the app's Retrofit, then RideRepository over it and the account
      // store.
      this.registrationApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideRegistrationApiFactory.create(accountModule, DaggerApplicationComponent.this.retrofitProvider));
      this.rideRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideRegistrationRepositoryFactory.create(accountModule, registrationApiProvider, DaggerApplicationComponent.this.accountManager2Provider));
      // UpdateTokenUseCase over RideRepository using the app's locationTrackerModule;
      // LoginPresenter and LoginPresenter2 share this root's instance.
      this.updateTokenUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationTrackerFactory.create(DaggerApplicationComponent.this.locationTrackerModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, rideRepositoryProvider));
      this.loginPresenterProvider = taxi.tap30.driver.presenter.LoginPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.LoginPresenter>noOp(), updateTokenUseCaseProvider, errorMapperProvider);
      // RegisterUserUseCase over RideRepository using the app's routeBuilder module;
      // SignUpPresenter receives it.
      this.registerUserUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripStateProvider.create(DaggerApplicationComponent.this.routeBuilder, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, rideRepositoryProvider));
      // UserUpdate over PaymentRepository; SignUpPresenter and LoginPresenter2 receive it.
      this.userUpdateProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProvideUserUpdateFactory.create(accountModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, paymentRepositoryProvider));
      this.signUpPresenterProvider = taxi.tap30.driver.presenter.SignUpPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.SignUpPresenter>noOp(), registerUserUseCaseProvider, userUpdateProvider, errorMapperProvider);
      // RegisterDeviceUseCase from the app's useCaseModule with RideRepository, WalletRepository
      // and the Context.
      this.registerDeviceUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripServiceFactory.create(DaggerApplicationComponent.this.useCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, rideRepositoryProvider, walletRepositoryProvider, DaggerApplicationComponent.this.contextProvider));
      // AddAccountUseCase over RideRepository; LoginPresenter2 receives it.
      this.addAccountUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RouteServiceFactory.create(DaggerApplicationComponent.this.useCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, rideRepositoryProvider));
      // LoginPresenter2, which VerificationCodeController receives, combines device registration,
      // token update, user update, ErrorMapper and add-account.
      this.loginPresenter2Provider = taxi.tap30.driver.presenter.LoginPresenter2Factory.create(MembersInjectors.<taxi.tap30.driver.presenter.LoginPresenter2>noOp(), registerDeviceUseCaseProvider, updateTokenUseCaseProvider, userUpdateProvider, errorMapperProvider, addAccountUseCaseProvider);
      // CarInfoPresenter from GetDriverProfile and ErrorMapper; AdditionalInfoController receives
      // it.
      this.carInfoPresenterProvider = taxi.tap30.driver.presenter.CarInfoPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.CarInfoPresenter>noOp(), DaggerApplicationComponent.this.getDriverProfileProvider, errorMapperProvider);
      // DriveReportPresenter from GetDriveUseCase and ErrorMapper; DriveReportController receives
      // it.
      this.driveReportPresenterProvider = taxi.tap30.driver.presenter.DriveReportPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DriveReportPresenter>noOp(), DaggerApplicationComponent.this.getDriveUseCaseProvider, errorMapperProvider);
      // RatingPresenter from UpdateRideUseCase2, ErrorMapper and ActiveStatusSaver;
      // EndOfTripController receives it.
      this.ratingPresenterProvider = taxi.tap30.driver.presenter.RatingPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.RatingPresenter>noOp(), DaggerApplicationComponent.this.updateRideUseCase2Provider, errorMapperProvider, DaggerApplicationComponent.this.activeStatusSaverProvider);
      // DrivePresenter2 takes seventeen providers, only ErrorMapper from this root;
      // InRideController receives it.
      this.drivePresenter2Provider = taxi.tap30.driver.presenter.DriverViewModelFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DrivePresenter2>noOp(), DaggerApplicationComponent.this.getActiveDriveUseCaseProvider, DaggerApplicationComponent.this.recordSaverProvider, errorMapperProvider, DaggerApplicationComponent.this.threadSwitchedQueryUseCaseProvider, DaggerApplicationComponent.this.supportPhoneNumberQueryProvider, DaggerApplicationComponent.this.saveRideLocationUseCaseProvider, DaggerApplicationComponent.this.getDriverLocationProvider, DaggerApplicationComponent.this.rideReceiptMapperProvider, DaggerApplicationComponent.this.trackingRepositoryProvider, DaggerApplicationComponent.this.updateRideUseCaseProvider, DaggerApplicationComponent.this.fetchDriveUseCaseProvider, DaggerApplicationComponent.this.observableSubjectGpsModuleStatusChangeEventProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.observableSubjectServerConnectionEventProvider, DaggerApplicationComponent.this.serverConnectionOpenProvider, DaggerApplicationComponent.this.getGpsStatusProvider, DaggerApplicationComponent.this.rateSubjectProvider);
      // DrivePresenter from ride update, location save, fetch, RecordSaver, ErrorMapper and the
      // thread-switched query; PassengerWaitingDialogController receives it.
      this.drivePresenterProvider = taxi.tap30.driver.presenter.DrivePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DrivePresenter>noOp(), DaggerApplicationComponent.this.updateRideUseCaseProvider, DaggerApplicationComponent.this.saveRideLocationUseCaseProvider, DaggerApplicationComponent.this.fetchDriveUseCaseProvider, DaggerApplicationComponent.this.recordSaverProvider, errorMapperProvider, DaggerApplicationComponent.this.threadSwitchedQueryUseCaseProvider);
      // ProfilePresenter from GetDriverCredit and ErrorMapper; ProfileInfoController receives it.
      this.profilePresenterProvider = taxi.tap30.driver.presenter.ProfilePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.ProfilePresenter>noOp(), DaggerApplicationComponent.this.getDriverCreditProvider, errorMapperProvider);
      // RideRatingPresenter goes to RatingDialogController, while RatingController gets the
      // app-wide DriverRideRatingPresenter instead.
      this.rideRatingPresenterProvider = taxi.tap30.driver.presenter.RideRatingPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.RideRatingPresenter>noOp(), DaggerApplicationComponent.this.updateRideUseCase2Provider, DaggerApplicationComponent.this.fetchDriveUseCaseProvider, DaggerApplicationComponent.this.recordSaverProvider, DaggerApplicationComponent.this.activeStatusSaverProvider, DaggerApplicationComponent.this.rideReceiptItemsMapperProvider, errorMapperProvider, DaggerApplicationComponent.this.threadSwitchedQueryUseCaseProvider);
      // DriverPresenter for SettingController: both congestion use cases, ErrorMapper,
      // SettingsRepository and four DriverRepository use cases.
      this.driverPresenterProvider = taxi.tap30.driver.presenter.DriverPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.DriverPresenter>noOp(), DaggerApplicationComponent.this.updateDriverCongestionProvider, DaggerApplicationComponent.this.getDriverCongestionProvider, errorMapperProvider, DaggerApplicationComponent.this.settingsRepositoryProvider, DaggerApplicationComponent.this.getDriverSettingsProvider, DaggerApplicationComponent.this.saveDriverInfoProvider, DaggerApplicationComponent.this.updateDriverStatusProvider, DaggerApplicationComponent.this.getDriverDocumentsProvider);
    }

    @Override
    public void inject(taxi.tap30.driver.RootActivity instance) {
      // RootActivity gets both the provider and an instance from it; since the provider is
      // memoized, any later get() on it returns this same SplashPresenter.
      instance.presenterProvider = splashPresenterProvider;
      instance.presenter = splashPresenterProvider.get();
    }

    @Override
    public taxi.tap30.driver.injection.auth.LoginInjector.Factory getCancelDriveBuilder() {
      // Returns a LoginInjector.Factory, whose injector fills LoginController.
      return new LoginInjectorFactoryImpl();
    }

    @Override
    public taxi.tap30.driver.injection.auth.SignUpInjector.Factory getFlowBuilder() {
      return new SignUpInjectorFactoryImpl();
    }

    @Override
    public taxi.tap30.driver.component.api.LoggedInComponent.Builder getLoggedInBuilder() {
      // LoggedInComponentImpl holds no providers; what it and its children inject comes from this
      // root or the application component.
      return new LoggedInComponentBuilderImpl();
    }

    @Override
    public taxi.tap30.driver.injection.auth.VerificationCodeInjector.Factory getNotificationBuilder() {
      return new VerificationCodeInjectorFactoryImpl();
    }

    private final class LoggedInComponentBuilderImpl implements taxi.tap30.driver.component.api.LoggedInComponent.Builder {

      @Override
      public taxi.tap30.driver.component.api.LoggedInComponent create() {
        return new LoggedInComponentImpl(this);
      }
    }

    private final class LoggedInComponentImpl implements taxi.tap30.driver.component.api.LoggedInComponent {

      private LoggedInComponentImpl(LoggedInComponentBuilderImpl builder) {
      }

      @Override
      public void inject(taxi.tap30.driver.ui.controller.LoggedInController instance) {
        // LoggedInController receives SystemAlertWindowPresenter from this root and six app-wide
        // bindings.
        taxi.tap30.driver.ui.controller.LoggedInControllerMembersInjector.create(RootComponentImpl.this.systemAlertWindowPresenterProvider, DaggerApplicationComponent.this.driverProfileUseCaseProvider, DaggerApplicationComponent.this.eventReporterProvider, DaggerApplicationComponent.this.rateSubjectProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.observableSubjectEssentialWorkingModuleEventProvider, DaggerApplicationComponent.this.viewPassThroughProvider).injectMembers(instance);
      }

      @Override
      public taxi.tap30.driver.component.api.CancelDriveComponent.Builder getCancelDriveBuilder() {
        return new CancelDriveComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.injection.controller.EndOfTripInjector.Factory getEmptyBuilder() {
        // EndOfTripInjector factory; its injector gives EndOfTripController this root's
        // RatingPresenter.
        return new EndOfTripInjectorFactoryImpl();
      }

      @Override
      public taxi.tap30.driver.injection.controller.InRideInjector.Factory getHomeBuilder() {
        // InRideInjector factory; its injector gives InRideController DrivePresenter2 and offers
        // three child factories.
        return new InRideInjectorFactoryImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.PreRideComponent.Builder getPreRideBuilder() {
        return new PreRideComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.ProfileComponent.Builder getProfileBuilder() {
        return new ProfileComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.RideGuidanceComponent.Builder getRideGuidanceBuilder() {
        return new RideGuidanceComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.RideReportComponent.Builder getRideReportBuilder() {
        return new RideReportComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.injection.controller.RideProposalInjector.Factory getRootBuilder() {
        // RideProposalInjector factory; RideProposalController gets EventReporter and
        // RideProposalPresenter.
        return new RideProposalInjectorFactoryImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.RoutingComponent.Builder getRoutingBuilder() {
        return new RoutingComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.injection.controller.RatingInjector.Factory getSessionBuilder() {
        return new RatingInjectorFactoryImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.SplashComponent.Builder getSplashBuilder() {
        return new SplashComponentBuilderImpl();
      }

      @Override
      public taxi.tap30.driver.component.api.TransactionsComponent.Builder getTransactionsBuilder() {
        return new TransactionsComponentBuilderImpl();
      }

      private final class CancelDriveComponentBuilderImpl implements taxi.tap30.driver.component.api.CancelDriveComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.CancelDriveComponent create() {
          return new CancelDriveComponentImpl(this);
        }
      }

      private final class CancelDriveComponentImpl implements taxi.tap30.driver.component.api.CancelDriveComponent {

        private CancelDriveComponentImpl(CancelDriveComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.CancelDriveController instance) {
          // CancelDriveController receives this root's CancelDrivePresenter provider.
          taxi.tap30.driver.ui.controller.CancelDriveControllerMembersInjector.create(RootComponentImpl.this.cancelDrivePresenterProvider).injectMembers(instance);
        }
      }

      private final class PreRideComponentBuilderImpl implements taxi.tap30.driver.component.api.PreRideComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.PreRideComponent historyDetailsInjector() {
          return new PreRideComponentImpl(this);
        }
      }

      private final class PreRideComponentImpl implements taxi.tap30.driver.component.api.PreRideComponent {

        private PreRideComponentImpl(PreRideComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.PreRideController instance) {
          // PreRideController receives this root's HomePresenter provider.
          taxi.tap30.driver.ui.controller.PreRideControllerInjector.create(RootComponentImpl.this.homePresenterProvider).injectMembers(instance);
        }

        @Override
        public taxi.tap30.driver.injection.controller.StatusToggleInjector.Factory create() {
          // Returns a StatusToggleInjector.Factory rather than a component.
          return new StatusToggleInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.component.api.NpsComponent.Builder getNpsBuilder() {
          return new NpsComponentBuilderImpl();
        }

        @Override
        public taxi.tap30.driver.component.api.CreditComponent.Builder getCreditBuilder() {
          return new CreditComponentBuilderImpl();
        }

        @Override
        public taxi.tap30.driver.component.api.HomeComponent.Builder getHomeBuilder() {
          return new HomeComponentBuilderImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.RevenueInjector.Factory getLoggedInBuilder() {
          return new RevenueInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.component.api.MessagesComponent.Builder getMessagesBuilder() {
          return new MessagesComponentBuilderImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector.Factory getPushBuilder() {
          return new RideAcceptanceFailureInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.component.api.ReferralComponent.Builder getReferralBuilder() {
          return new ReferralComponentBuilderImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.ChildControllerThreeInjector.Factory getReferralDetailBuilder() {
          return new ChildControllerThreeInjectorFactoryImpl();
        }

        private final class CreditComponentBuilderImpl implements taxi.tap30.driver.component.api.CreditComponent.Builder {

          @Override
          public taxi.tap30.driver.component.api.CreditComponent create() {
            return new CreditComponentImpl(this);
          }
        }

        private final class CreditComponentImpl implements taxi.tap30.driver.component.api.CreditComponent {

          private CreditComponentImpl(CreditComponentBuilderImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.CreditController instance) {
            // CreditController receives this root's UserCreditPresenter provider.
            taxi.tap30.driver.ui.controller.CreditControllerMembersInjector.create(RootComponentImpl.this.userCreditPresenterProvider).injectMembers(instance);
          }
        }

        private final class HomeComponentBuilderImpl implements taxi.tap30.driver.component.api.HomeComponent.Builder {
          private taxi.tap30.driver.di.factory.HeatmapModule heatmapModule;

          @Override
          public taxi.tap30.driver.component.api.HomeComponent.Builder setModule(taxi.tap30.driver.di.factory.HeatmapModule module) {
            this.heatmapModule = Preconditions.checkNotNull(module);
            return this;
          }

          @Override
          public taxi.tap30.driver.component.api.HomeComponent create() {
            // HeatmapModule is optional; create() defaults it when setModule was not called.
            if (heatmapModule == null) {
              this.heatmapModule = new taxi.tap30.driver.di.factory.HeatmapModule();
            }
            return new HomeComponentImpl(this);
          }
        }

        /**
         * Each HomeComponentImpl builds its own memoized HeatmapApi, PricingRepository and use
         * cases, so those objects are shared only within this component object.
         */
        private final class HomeComponentImpl implements taxi.tap30.driver.component.api.HomeComponent {
          private final taxi.tap30.driver.di.factory.HeatmapModule heatmapModule;
          private javax.inject.Provider<taxi.tap30.api.HeatmapApi> heatmapApiProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.repository.PricingRepository> pricingRepositoryProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetHeatmap> getHeatmapProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetBackgroundCheckAlert> getBackgroundCheckAlertProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.DriverHomePresenter> driverHomePresenterProvider;

          private HomeComponentImpl(HomeComponentBuilderImpl builder) {
            this.heatmapModule = builder.heatmapModule;
            initialize();
          }

          private void initialize() {
            // HeatmapApi from the app's Retrofit via this component's HeatmapModule.
            this.heatmapApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.HeatmapApiFactory.create(heatmapModule, DaggerApplicationComponent.this.retrofitProvider));
            // PricingRepository over this component's HeatmapApi, the single input
            // HeatmapRepositoryImpl takes.
            this.pricingRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.HeatmapRepositoryFactory.create(heatmapModule, heatmapApiProvider));
            // GetHeatmap over that PricingRepository, from heatmapModule.
            this.getHeatmapProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RideUseCaseFactory.create(heatmapModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, pricingRepositoryProvider));
            // GetBackgroundCheckAlert reads the app-wide BackgroundCheckAlertDataStore.
            this.getBackgroundCheckAlertProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripStatusUseCaseFactory.create(heatmapModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.backgroundCheckAlertDataStoreProvider));
            // DriverHomePresenter takes thirteen providers; GetHeatmap and GetBackgroundCheckAlert
            // are this component's own, the rest app-wide.
            this.driverHomePresenterProvider = taxi.tap30.driver.presenter.DriverHomePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.DriverHomePresenter>noOp(), DaggerApplicationComponent.this.getDriverLocationProvider, getHeatmapProvider, DaggerApplicationComponent.this.getOfflineMessageProvider, DaggerApplicationComponent.this.updateOnlineStatusProvider, DaggerApplicationComponent.this.getDriverEntityProvider, DaggerApplicationComponent.this.booleanSubjectProvider, DaggerApplicationComponent.this.rateSubjectProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, getBackgroundCheckAlertProvider, DaggerApplicationComponent.this.observableSubjectDriverOnlineStatusEventProvider, DaggerApplicationComponent.this.watchMessagesProvider, DaggerApplicationComponent.this.sessionRepositoryProvider, DaggerApplicationComponent.this.trackingRepositoryProvider);
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.HomeController instance) {
            // HomeController receives this component's DriverHomePresenter provider.
            taxi.tap30.driver.ui.controller.HomeControllerMembersInjector.create(driverHomePresenterProvider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.component.api.InboxComponent.Builder create() {
            // Returns the Inbox builder; InboxController then gets the app-wide InboxPresenter
            // provider.
            return new InboxComponentBuilderImpl();
          }

          private final class InboxComponentBuilderImpl implements taxi.tap30.driver.component.api.InboxComponent.Builder {

            @Override
            public taxi.tap30.driver.component.api.InboxComponent create() {
              return new InboxComponentImpl(this);
            }
          }

          private final class InboxComponentImpl implements taxi.tap30.driver.component.api.InboxComponent {

            private InboxComponentImpl(InboxComponentBuilderImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.InboxController instance) {
              taxi.tap30.driver.ui.controller.InboxControllerMembersInjector.create(DaggerApplicationComponent.this.inboxPresenterProvider).injectMembers(instance);
            }
          }
        }

        private final class MessagesComponentBuilderImpl implements taxi.tap30.driver.component.api.MessagesComponent.Builder {

          @Override
          public taxi.tap30.driver.component.api.MessagesComponent childInjector() {
            return new MessagesComponentImpl(this);
          }
        }

        private final class MessagesComponentImpl implements taxi.tap30.driver.component.api.MessagesComponent {

          private MessagesComponentImpl(MessagesComponentBuilderImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.MessagesController instance) {
            // MessagesController receives the app-wide DriverMessagesPresenter provider.
            taxi.tap30.driver.ui.controller.MessagesControllerInjector.create(DaggerApplicationComponent.this.driverMessagesPresenterProvider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.component.api.DetailedMessageComponent.Builder getMessagesBuilder() {
            return new DetailedMessageComponentBuilderImpl();
          }

          private final class DetailedMessageComponentBuilderImpl implements taxi.tap30.driver.component.api.DetailedMessageComponent.Builder {

            @Override
            public taxi.tap30.driver.component.api.DetailedMessageComponent create() {
              return new DetailedMessageComponentImpl(this);
            }
          }

          private final class DetailedMessageComponentImpl implements taxi.tap30.driver.component.api.DetailedMessageComponent {

            private DetailedMessageComponentImpl(DetailedMessageComponentBuilderImpl builder) {
            }

            /**
             * Sets nothing on DetailedMessageController.
             */
            @Override
            public void inject(taxi.tap30.driver.ui.controller.DetailedMessageController instance) {

            }
          }
        }

        private final class NpsComponentBuilderImpl implements taxi.tap30.driver.component.api.NpsComponent.Builder {

          @Override
          public taxi.tap30.driver.component.api.NpsComponent build() {
            return new NpsComponentImpl(this);
          }
        }

        private final class NpsComponentImpl implements taxi.tap30.driver.component.api.NpsComponent {

          private NpsComponentImpl(NpsComponentBuilderImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.NpsController instance) {
            // NpsController receives the app-wide NpsPresenter provider.
            taxi.tap30.driver.ui.controller.NpsControllerInjector.create(DaggerApplicationComponent.this.npsPresenterProvider).injectMembers(instance);
          }
        }

        private final class ReferralComponentBuilderImpl implements taxi.tap30.driver.component.api.ReferralComponent.Builder {

          @Override
          public taxi.tap30.driver.component.api.ReferralComponent getRideGuidanceBuilder() {
            return new ReferralComponentImpl(this);
          }
        }

        private final class ReferralComponentImpl implements taxi.tap30.driver.component.api.ReferralComponent {

          private ReferralComponentImpl(ReferralComponentBuilderImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.ReferralController instance) {
            // ReferralController receives this root's ReferralPresenter provider.
            taxi.tap30.driver.ui.controller.ReferralMembersInjector.create(RootComponentImpl.this.referralPresenterProvider).injectMembers(instance);
          }
        }

        private final class ChildControllerThreeInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.ChildControllerThreeInjector.Factory {
          private taxi.tap30.driver.di.factory.MiscUseCaseModule miscUseCaseModule;

          @Override
          public taxi.tap30.driver.injection.controller.ChildControllerThreeInjector.Factory withModule(taxi.tap30.driver.di.factory.MiscUseCaseModule module) {
            this.miscUseCaseModule = Preconditions.checkNotNull(module);
            return this;
          }

          @Override
          public taxi.tap30.driver.injection.controller.ChildControllerThreeInjector create() {
            // MiscUseCaseModule is optional and defaulted here.
            if (miscUseCaseModule == null) {
              this.miscUseCaseModule = new taxi.tap30.driver.di.factory.MiscUseCaseModule();
            }
            return new ChildControllerThreeInjectorImpl(this);
          }
        }

        /**
         * The three message use cases over the app's ChatRepository, and the two presenters built
         * on them, belong to this injector instance; child injectors reach them through
         * ChildControllerThreeInjectorImpl.this.
         */
        private final class ChildControllerThreeInjectorImpl implements taxi.tap30.driver.injection.controller.ChildControllerThreeInjector {
          private final taxi.tap30.driver.di.factory.MiscUseCaseModule miscUseCaseModule;
          private javax.inject.Provider<taxi.tap30.driver.domain.message.GetMessageDetails> getMessageDetailsProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.message.MarkMessageAsRead> markMessageAsReadProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.MessageDetailsPresenter> messageDetailsPresenterProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.message.GetMessageList> getMessageListProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.MessageListPresenter> messageListPresenterProvider;

          private ChildControllerThreeInjectorImpl(ChildControllerThreeInjectorFactoryImpl builder) {
            this.miscUseCaseModule = builder.miscUseCaseModule;
            initialize();
          }

          private void initialize() {
            // GetMessageDetails and, next, MarkMessageAsRead, both over the ChatRepository;
            // MessageDetailsPresenter takes both.
            this.getMessageDetailsProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.OrderEventFactory.create(miscUseCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.chatRepositoryProvider));
            this.markMessageAsReadProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.OrderStateFactory.create(miscUseCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.chatRepositoryProvider));
            this.messageDetailsPresenterProvider = taxi.tap30.driver.presenter.MessageDetailsPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.MessageDetailsPresenter>noOp(), getMessageDetailsProvider, markMessageAsReadProvider);
            // GetMessageList over the ChatRepository; MessageListPresenter pairs it with the
            // app-wide WatchMessages.
            this.getMessageListProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.OrderHistoryFactory.create(miscUseCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.chatRepositoryProvider));
            this.messageListPresenterProvider = taxi.tap30.driver.presenter.MessageListPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.MessageListPresenter>noOp(), getMessageListProvider, DaggerApplicationComponent.this.watchMessagesProvider);
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.messages.MessageTabsController instance) {
            // MessageTabsController gets the app-wide UnreadMessagesPresenter, not one of this
            // injector's presenters.
            taxi.tap30.driver.ui.controller.messages.MessageTabsControllerMembersInjector.create(DaggerApplicationComponent.this.unreadMessagesPresenterProvider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.injection.controller.ChildControllerTwoInjector.Factory create() {
            return new ChildControllerTwoInjectorFactoryImpl();
          }

          @Override
          public taxi.tap30.driver.injection.controller.ChildControllerInjector.Factory summaryInjector() {
            return new ChildControllerInjectorFactoryImpl();
          }

          private final class ChildControllerInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.ChildControllerInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.ChildControllerInjector create() {
              return new ChildControllerInjectorImpl(this);
            }
          }

          private final class ChildControllerInjectorImpl implements taxi.tap30.driver.injection.controller.ChildControllerInjector {

            private ChildControllerInjectorImpl(ChildControllerInjectorFactoryImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.messages.MessageDetailsController instance) {
              // MessageDetailsController gets this injector's MessageDetailsPresenter provider.
              taxi.tap30.driver.ui.controller.messages.MessageDetailsControllerMembersInjector.create(ChildControllerThreeInjectorImpl.this.messageDetailsPresenterProvider).injectMembers(instance);
            }
          }

          private final class ChildControllerTwoInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.ChildControllerTwoInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.ChildControllerTwoInjector create() {
              return new ChildControllerTwoInjectorImpl(this);
            }
          }

          private final class ChildControllerTwoInjectorImpl implements taxi.tap30.driver.injection.controller.ChildControllerTwoInjector {

            private ChildControllerTwoInjectorImpl(ChildControllerTwoInjectorFactoryImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.messages.MessageListController instance) {
              // MessageListController gets this injector's MessageListPresenter provider.
              taxi.tap30.driver.ui.controller.messages.MessageListControllerMembersInjector.create(ChildControllerThreeInjectorImpl.this.messageListPresenterProvider).injectMembers(instance);
            }
          }
        }

        private final class RevenueInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RevenueInjector.Factory {
          private taxi.tap30.driver.di.factory.RevenueModule revenueModule;

          @Override
          public taxi.tap30.driver.injection.controller.RevenueInjector.Factory withModule(taxi.tap30.driver.di.factory.RevenueModule module) {
            this.revenueModule = Preconditions.checkNotNull(module);
            return this;
          }

          @Override
          public taxi.tap30.driver.injection.controller.RevenueInjector create() {
            // RevenueModule is optional and defaulted here.
            if (revenueModule == null) {
              this.revenueModule = new taxi.tap30.driver.di.factory.RevenueModule();
            }
            return new RevenueInjectorImpl(this);
          }
        }

        private final class RevenueInjectorImpl implements taxi.tap30.driver.injection.controller.RevenueInjector {
          private final taxi.tap30.driver.di.factory.RevenueModule revenueModule;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetRevenue> getRevenueProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.RevenuePresenter4> revenuePresenter4Provider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.RevenuePresenter> revenuePresenterProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetRevenueData> getRevenueDataProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.RevenuePresenter2> revenuePresenter2Provider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.RevenuePresenter3> revenuePresenter3Provider;

          private RevenueInjectorImpl(RevenueInjectorFactoryImpl builder) {
            this.revenueModule = builder.revenueModule;
            initialize();
          }

          private void initialize() {
            // GetRevenue over RideDataStore; the daily, monthly and weekly presenters all take
            // this instance.
            this.getRevenueProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.SettingsUseCaseFactory.create(revenueModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.rideDataStoreProvider));
            this.revenuePresenter4Provider = taxi.tap30.driver.presenter.RevenuePresenter4Factory.create(MembersInjectors.<taxi.tap30.driver.presenter.RevenuePresenter4>noOp(), getRevenueProvider);
            this.revenuePresenterProvider = taxi.tap30.driver.presenter.RevenuePresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.RevenuePresenter>noOp(), getRevenueProvider);
            // GetRevenueData uses both DriverRepository and RideDataStore.
            this.getRevenueDataProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ProfileUseCaseFactory.create(revenueModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.driverRepositoryProvider, DaggerApplicationComponent.this.rideDataStoreProvider));
            // RevenuePresenter2 adds the app-wide GetCreditInfo; RevenueController receives it.
            this.revenuePresenter2Provider = taxi.tap30.driver.presenter.RevenuePresenter2Factory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.RevenuePresenter2>noOp(), getRevenueDataProvider, DaggerApplicationComponent.this.getCreditInfoProvider);
            this.revenuePresenter3Provider = taxi.tap30.driver.presenter.RevenuePresenter3Factory.create(MembersInjectors.<taxi.tap30.driver.presenter.RevenuePresenter3>noOp(), getRevenueProvider);
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.RevenueController instance) {
            taxi.tap30.driver.ui.controller.RevenueMembersInjector.create(revenuePresenter2Provider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.injection.controller.DailyRevenueInjector.Factory revenueInjector() {
            return new DailyRevenueInjectorFactoryImpl();
          }

          @Override
          public taxi.tap30.driver.injection.controller.WeeklyRevenueInjector.Factory weeklyInjector() {
            return new WeeklyRevenueInjectorFactoryImpl();
          }

          @Override
          public taxi.tap30.driver.injection.controller.MonthlyRevenueInjector.Factory monthlyInjector() {
            return new MonthlyRevenueInjectorFactoryImpl();
          }

          private final class DailyRevenueInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.DailyRevenueInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.DailyRevenueInjector create() {
              return new DailyRevenueInjectorImpl(this);
            }
          }

          private final class DailyRevenueInjectorImpl implements taxi.tap30.driver.injection.controller.DailyRevenueInjector {

            private DailyRevenueInjectorImpl(DailyRevenueInjectorFactoryImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.DailyRevenueController instance) {
              // DailyRevenueController gets RevenuePresenter4.
              taxi.tap30.driver.ui.controller.DailyRevenueControllerMembersInjector.create(RevenueInjectorImpl.this.revenuePresenter4Provider).injectMembers(instance);
            }
          }

          private final class MonthlyRevenueInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.MonthlyRevenueInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.MonthlyRevenueInjector create() {
              return new MonthlyRevenueInjectorImpl(this);
            }
          }

          private final class MonthlyRevenueInjectorImpl implements taxi.tap30.driver.injection.controller.MonthlyRevenueInjector {

            private MonthlyRevenueInjectorImpl(MonthlyRevenueInjectorFactoryImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.MonthlyRevenueController instance) {
              // MonthlyRevenueController gets RevenuePresenter.
              taxi.tap30.driver.ui.controller.MonthlyRevenueControllerInjector.create(RevenueInjectorImpl.this.revenuePresenterProvider).injectMembers(instance);
            }
          }

          private final class WeeklyRevenueInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.WeeklyRevenueInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.WeeklyRevenueInjector create() {
              return new WeeklyRevenueInjectorImpl(this);
            }
          }

          private final class WeeklyRevenueInjectorImpl implements taxi.tap30.driver.injection.controller.WeeklyRevenueInjector {

            private WeeklyRevenueInjectorImpl(WeeklyRevenueInjectorFactoryImpl builder) {
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.WeeklyRevenueController instance) {
              // WeeklyRevenueController gets RevenuePresenter3.
              taxi.tap30.driver.ui.controller.WeeklyRevenueMembersInjector.create(RevenueInjectorImpl.this.revenuePresenter3Provider).injectMembers(instance);
            }
          }
        }

        private final class RideAcceptanceFailureInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector create() {
            return new RideAcceptanceFailureInjectorImpl(this);
          }
        }

        private final class RideAcceptanceFailureInjectorImpl implements taxi.tap30.driver.injection.controller.RideAcceptanceFailureInjector {

          private RideAcceptanceFailureInjectorImpl(RideAcceptanceFailureInjectorFactoryImpl builder) {
          }

          /**
           * Sets nothing on RideAcceptanceFailureController.
           */
          @Override
          public void inject(taxi.tap30.driver.ui.controller.RideAcceptanceFailureController instance) {

          }
        }

        private final class StatusToggleInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.StatusToggleInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.StatusToggleInjector create() {
            return new StatusToggleInjectorImpl(this);
          }
        }

        private final class StatusToggleInjectorImpl implements taxi.tap30.driver.injection.controller.StatusToggleInjector {

          private StatusToggleInjectorImpl(StatusToggleInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.StatusToggleController instance) {
            // StatusToggleController receives the app-wide OnlineStatusPresenter provider.
            taxi.tap30.driver.ui.controller.StatusToggleInjector.create(DaggerApplicationComponent.this.onlineStatusPresenterProvider).injectMembers(instance);
          }
        }
      }

      private final class ProfileComponentBuilderImpl implements taxi.tap30.driver.component.api.ProfileComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.ProfileComponent build() {
          return new ProfileComponentImpl(this);
        }
      }

      private final class ProfileComponentImpl implements taxi.tap30.driver.component.api.ProfileComponent {

        private ProfileComponentImpl(ProfileComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.ProfileController instance) {
          // ProfileController receives this root's ProfilePresenter2 and the app-wide
          // EventReporter.
          taxi.tap30.driver.ui.controller.ProfileControllerInjector.create(RootComponentImpl.this.profilePresenter2Provider, DaggerApplicationComponent.this.eventReporterProvider).injectMembers(instance);
        }

        @Override
        public taxi.tap30.driver.injection.controller.BankAccountInjector.Factory getCancelDriveBuilder() {
          return new BankAccountInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.AdditionalInfoInjector.Factory getDriverStateBuilder() {
          return new AdditionalInfoInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.ProfileInfoInjector.Factory getPreRideBuilder() {
          return new ProfileInfoInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.RideHistoryInjector.Factory getRideGuidanceBuilder() {
          return new RideHistoryInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.SettingInjector.Factory getRoutingBuilder() {
          return new SettingInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.SupportInjector.Factory getSplashBuilder() {
          return new SupportInjectorFactoryImpl();
        }

        private final class AdditionalInfoInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.AdditionalInfoInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.AdditionalInfoInjector create() {
            return new AdditionalInfoInjectorImpl(this);
          }
        }

        private final class AdditionalInfoInjectorImpl implements taxi.tap30.driver.injection.controller.AdditionalInfoInjector {

          private AdditionalInfoInjectorImpl(AdditionalInfoInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.AdditionalInfoController instance) {
            // AdditionalInfoController receives this root's CarInfoPresenter provider.
            taxi.tap30.driver.ui.controller.AdditionalInfoControllerMembersInjector.create(RootComponentImpl.this.carInfoPresenterProvider).injectMembers(instance);
          }
        }

        private final class BankAccountInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.BankAccountInjector.Factory {
          private taxi.tap30.driver.di.factory.DriverUseCaseModule driverUseCaseModule;

          @Override
          public taxi.tap30.driver.injection.controller.BankAccountInjector.Factory withModule(taxi.tap30.driver.di.factory.DriverUseCaseModule module) {
            this.driverUseCaseModule = Preconditions.checkNotNull(module);
            return this;
          }

          @Override
          public taxi.tap30.driver.injection.controller.BankAccountInjector create() {
            // DriverUseCaseModule is optional and defaulted here.
            if (driverUseCaseModule == null) {
              this.driverUseCaseModule = new taxi.tap30.driver.di.factory.DriverUseCaseModule();
            }
            return new BankAccountInjectorImpl(this);
          }
        }

        private final class BankAccountInjectorImpl implements taxi.tap30.driver.injection.controller.BankAccountInjector {
          private final taxi.tap30.driver.di.factory.DriverUseCaseModule driverUseCaseModule;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.GetDriverInfo> getDriverInfoProvider;
          private javax.inject.Provider<taxi.tap30.driver.domain.driver.UpdateDriver> updateDriverProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.BankInfoPresenter> bankInfoPresenterProvider;

          private BankAccountInjectorImpl(BankAccountInjectorFactoryImpl builder) {
            this.driverUseCaseModule = builder.driverUseCaseModule;
            initialize();
          }

          private void initialize() {
            // GetDriverInfo and, next, UpdateDriver over DriverRepository, memoized per injector
            // instance.
            this.getDriverInfoProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationUseCaseProvider.create(driverUseCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.driverRepositoryProvider));
            this.updateDriverProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TripUseCaseProvider.create(driverUseCaseModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.driverRepositoryProvider));
            // BankInfoPresenter from those two use cases and this root's ErrorMapper;
            // BankAccountController receives it.
            this.bankInfoPresenterProvider = taxi.tap30.driver.presenter.BankInfoPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.BankInfoPresenter>noOp(), getDriverInfoProvider, updateDriverProvider, RootComponentImpl.this.errorMapperProvider);
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.BankAccountController instance) {
            taxi.tap30.driver.ui.controller.BankAccountMembersInjector.create(bankInfoPresenterProvider).injectMembers(instance);
          }
        }

        private final class ProfileInfoInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.ProfileInfoInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.ProfileInfoInjector create() {
            return new ProfileInfoInjectorImpl(this);
          }
        }

        private final class ProfileInfoInjectorImpl implements taxi.tap30.driver.injection.controller.ProfileInfoInjector {

          private ProfileInfoInjectorImpl(ProfileInfoInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.ProfileInfoController instance) {
            // ProfileInfoController receives this root's ProfilePresenter provider.
            taxi.tap30.driver.ui.controller.ProfileInfoControllerInjector.create(RootComponentImpl.this.profilePresenterProvider).injectMembers(instance);
          }
        }

        private final class RideHistoryInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RideHistoryInjector.Factory {
          private taxi.tap30.driver.di.factory.NetworkModule3 networkModule3;

          @Override
          public taxi.tap30.driver.injection.controller.RideHistoryInjector.Factory withModule(taxi.tap30.driver.di.factory.NetworkModule3 module) {
            this.networkModule3 = Preconditions.checkNotNull(module);
            return this;
          }

          @Override
          public taxi.tap30.driver.injection.controller.RideHistoryInjector childInjector() {
            // NetworkModule3 is optional and defaulted here.
            if (networkModule3 == null) {
              this.networkModule3 = new taxi.tap30.driver.di.factory.NetworkModule3();
            }
            return new RideHistoryInjectorImpl(this);
          }
        }

        private final class RideHistoryInjectorImpl implements taxi.tap30.driver.injection.controller.RideHistoryInjector {
          private final taxi.tap30.driver.di.factory.NetworkModule3 networkModule3;
          private javax.inject.Provider<taxi.tap30.driver.domain.g.drive.GetRidesUseCase> getRidesUseCaseProvider;
          private javax.inject.Provider<taxi.tap30.driver.mapper.RideHistoryMapper> rideHistoryMapperProvider;
          private javax.inject.Provider<taxi.tap30.driver.presenter.RideHistoryPresenter> rideHistoryPresenterProvider;

          private RideHistoryInjectorImpl(RideHistoryInjectorFactoryImpl builder) {
            this.networkModule3 = builder.networkModule3;
            initialize();
          }

          private void initialize() {
            // GetRidesUseCase over VehicleRepository from networkModule3.
            this.getRidesUseCaseProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.RouteUseCaseFactory.create(networkModule3, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, DaggerApplicationComponent.this.vehicleRepositoryProvider));
            // RideHistoryMapper from the Context and the app-wide HttpUrl.
            this.rideHistoryMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ApiClientFactory.create(networkModule3, DaggerApplicationComponent.this.contextProvider, DaggerApplicationComponent.this.httpUrlProvider));
            // RideHistoryPresenter from the rides use case, the mapper and HttpUrl;
            // RideHistoryController receives it.
            this.rideHistoryPresenterProvider = taxi.tap30.driver.presenter.RideHistoryPresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.RideHistoryPresenter>noOp(), getRidesUseCaseProvider, rideHistoryMapperProvider, DaggerApplicationComponent.this.httpUrlProvider);
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.RideHistoryController instance) {
            taxi.tap30.driver.ui.controller.RideHistoryMembersInjector.create(rideHistoryPresenterProvider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector.Factory historyDetailsInjector() {
            return new RideHistoryDetailsInjectorFactoryImpl();
          }

          private final class RideHistoryDetailsInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector.Factory {

            @Override
            public taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector create() {
              return new RideHistoryDetailsInjectorImpl(this);
            }
          }

          private final class RideHistoryDetailsInjectorImpl implements taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector {

            private RideHistoryDetailsInjectorImpl(RideHistoryDetailsInjectorFactoryImpl builder) {
            }

            /**
             * Sets nothing on RideHistoryDetailsController.
             */
            @Override
            public void inject(taxi.tap30.driver.ui.controller.RideHistoryDetailsController instance) {

            }
          }
        }

        private final class SettingInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.SettingInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.SettingInjector create() {
            return new SettingInjectorImpl(this);
          }
        }

        private final class SettingInjectorImpl implements taxi.tap30.driver.injection.controller.SettingInjector {

          private SettingInjectorImpl(SettingInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.SettingController instance) {
            // SettingController receives this root's DriverPresenter provider.
            taxi.tap30.driver.ui.controller.SettingInjector.create(RootComponentImpl.this.driverPresenterProvider).injectMembers(instance);
          }
        }

        private final class SupportInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.SupportInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.SupportInjector create() {
            return new SupportInjectorImpl(this);
          }
        }

        private final class SupportInjectorImpl implements taxi.tap30.driver.injection.controller.SupportInjector {

          private SupportInjectorImpl(SupportInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.SupportController instance) {
            // SupportController receives the app-wide SupportPresenter provider.
            taxi.tap30.driver.ui.controller.SupportMembersInjector.create(DaggerApplicationComponent.this.supportPresenterProvider).injectMembers(instance);
          }

          @Override
          public taxi.tap30.driver.injection.controller.TicketInjector.Factory create() {
            return new TicketInjectorFactoryImpl();
          }

          private final class TicketInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.TicketInjector.Factory {
            private taxi.tap30.driver.di.factory.TicketModule ticketModule;

            @Override
            public taxi.tap30.driver.injection.controller.TicketInjector.Factory withModule(taxi.tap30.driver.di.factory.TicketModule module) {
              this.ticketModule = Preconditions.checkNotNull(module);
              return this;
            }

            @Override
            public taxi.tap30.driver.injection.controller.TicketInjector create() {
              // TicketModule is optional and defaulted here.
              if (ticketModule == null) {
                this.ticketModule = new taxi.tap30.driver.di.factory.TicketModule();
              }
              return new TicketInjectorImpl(this);
            }
          }

          private final class TicketInjectorImpl implements taxi.tap30.driver.injection.controller.TicketInjector {
            private final taxi.tap30.driver.di.factory.TicketModule ticketModule;
            private javax.inject.Provider<taxi.tap30.api.TicketApi> ticketApiProvider;
            private javax.inject.Provider<taxi.tap30.driver.domain.repository.DocumentRepository> documentRepositoryProvider;
            private javax.inject.Provider<taxi.tap30.driver.domain.ticket.TicketListQuery> ticketListQueryProvider;
            private javax.inject.Provider<taxi.tap30.driver.mapper.TicketTreeMapper> ticketTreeMapperProvider;
            private javax.inject.Provider<taxi.tap30.driver.presenter.TicketTreePresenter> ticketTreePresenterProvider;
            private javax.inject.Provider<taxi.tap30.driver.domain.ticket.TicketCreate> ticketCreateProvider;
            private javax.inject.Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> ticketSubmitPresenterProvider;

            private TicketInjectorImpl(TicketInjectorFactoryImpl builder) {
              this.ticketModule = builder.ticketModule;
              initialize();
            }

            private void initialize() {
              // TicketApi from the app's Retrofit; this and the bindings below are memoized per
              // TicketInjectorImpl.
              this.ticketApiProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TicketApiFactory.create(ticketModule, DaggerApplicationComponent.this.retrofitProvider));
              // DocumentRepository over TicketApi; TicketListQuery and TicketCreate are both built
              // over it.
              this.documentRepositoryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.TicketServiceFactory.create(ticketModule, ticketApiProvider));
              this.ticketListQueryProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.ShareServiceFactory.create(ticketModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, documentRepositoryProvider));
              // TicketTreeMapper from ticketModule alone.
              this.ticketTreeMapperProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.LocationSourceFactory.create(ticketModule));
              // TicketTreePresenter from TicketListQuery and the mapper; TicketController receives
              // it.
              this.ticketTreePresenterProvider = taxi.tap30.driver.presenter.TicketTreePresenterFactory.newProvider(MembersInjectors.<taxi.tap30.driver.presenter.TicketTreePresenter>noOp(), ticketListQueryProvider, ticketTreeMapperProvider);
              this.ticketCreateProvider = DoubleCheck.provider(taxi.tap30.driver.di.factory.PaymentServiceFactory.create(ticketModule, DaggerApplicationComponent.this.useCaseExecutorProvider, DaggerApplicationComponent.this.postExecutionThreadProvider, documentRepositoryProvider));
              // TicketSubmitPresenter from TicketCreate, the app-wide SupportPhoneNumberQuery and
              // this root's ErrorMapper.
              this.ticketSubmitPresenterProvider = taxi.tap30.driver.presenter.TicketSubmitPresenterFactory.create(MembersInjectors.<taxi.tap30.driver.presenter.TicketSubmitPresenter>noOp(), ticketCreateProvider, DaggerApplicationComponent.this.supportPhoneNumberQueryProvider, RootComponentImpl.this.errorMapperProvider);
            }

            @Override
            public void inject(taxi.tap30.driver.ui.controller.TicketController instance) {
              taxi.tap30.driver.ui.controller.TicketMembersInjector.create(ticketTreePresenterProvider).injectMembers(instance);
            }

            @Override
            public taxi.tap30.driver.injection.controller.TicketTreeInjector.Factory treeInjector() {
              return new TicketTreeInjectorFactoryImpl();
            }

            @Override
            public taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector.Factory treeDetailsInjector() {
              return new TicketTreeDetailsInjectorFactoryImpl();
            }

            private final class TicketTreeDetailsInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector.Factory {

              @Override
              public taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector create() {
                return new TicketTreeDetailsInjectorImpl(this);
              }
            }

            private final class TicketTreeDetailsInjectorImpl implements taxi.tap30.driver.injection.controller.TicketTreeDetailsInjector {

              private TicketTreeDetailsInjectorImpl(TicketTreeDetailsInjectorFactoryImpl builder) {
              }

              @Override
              public void inject(taxi.tap30.driver.ui.controller.TicketTreeDetailsController instance) {
                // TicketTreeDetailsController gets TicketSubmitPresenter from this ticket
                // injector.
                taxi.tap30.driver.ui.controller.TicketTreeDetailsMembersInjector.create(TicketInjectorImpl.this.ticketSubmitPresenterProvider).injectMembers(instance);
              }
            }

            private final class TicketTreeInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.TicketTreeInjector.Factory {

              @Override
              public taxi.tap30.driver.injection.controller.TicketTreeInjector create() {
                return new TicketTreeInjectorImpl(this);
              }
            }

            private final class TicketTreeInjectorImpl implements taxi.tap30.driver.injection.controller.TicketTreeInjector {

              private TicketTreeInjectorImpl(TicketTreeInjectorFactoryImpl builder) {
              }

              /**
               * Sets nothing on TicketTreeController.
               */
              @Override
              public void inject(taxi.tap30.driver.ui.controller.TicketTreeController instance) {

              }

              @Override
              public void inject(taxi.tap30.driver.presenter.TicketBranchPresenter instance) {
                // Members injection into a presenter: TicketBranchPresenter receives this
                // injector's TicketCreate, the same one the submit presenter uses, and this root's
                // ErrorMapper.
                taxi.tap30.driver.presenter.TicketBranchPresenterMembersInjector.create(TicketInjectorImpl.this.ticketCreateProvider, RootComponentImpl.this.errorMapperProvider).injectMembers(instance);
              }
            }
          }
        }
      }

      private final class RideGuidanceComponentBuilderImpl implements taxi.tap30.driver.component.api.RideGuidanceComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.RideGuidanceComponent revenueInjector() {
          return new RideGuidanceComponentImpl(this);
        }
      }

      private final class RideGuidanceComponentImpl implements taxi.tap30.driver.component.api.RideGuidanceComponent {

        private RideGuidanceComponentImpl(RideGuidanceComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RideGuidanceController instance) {
          // RideGuidanceController receives the app-wide RideGuidePresenter provider.
          taxi.tap30.driver.ui.controller.RideGuidanceMembersInjector.create(DaggerApplicationComponent.this.rideGuidePresenterProvider).injectMembers(instance);
        }
      }

      private final class RideReportComponentBuilderImpl implements taxi.tap30.driver.component.api.RideReportComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.RideReportComponent build() {
          return new RideReportComponentImpl(this);
        }
      }

      private final class RideReportComponentImpl implements taxi.tap30.driver.component.api.RideReportComponent {

        private RideReportComponentImpl(RideReportComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RideReportController instance) {
          // RideReportController receives the app-wide LastActiveRidePresenter provider.
          taxi.tap30.driver.ui.controller.RideReportInjector.create(DaggerApplicationComponent.this.lastActiveRidePresenterProvider).injectMembers(instance);
        }
      }

      private final class RoutingComponentBuilderImpl implements taxi.tap30.driver.component.api.RoutingComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.RoutingComponent build() {
          return new RoutingComponentImpl(this);
        }
      }

      private final class RoutingComponentImpl implements taxi.tap30.driver.component.api.RoutingComponent {

        private RoutingComponentImpl(RoutingComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RoutingController instance) {
          // RoutingController receives the app-wide LastActiveDrivePresenter provider.
          taxi.tap30.driver.ui.controller.RoutingInjector.create(DaggerApplicationComponent.this.lastActiveDrivePresenterProvider).injectMembers(instance);
        }
      }

      private final class SplashComponentBuilderImpl implements taxi.tap30.driver.component.api.SplashComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.SplashComponent build() {
          return new SplashComponentImpl(this);
        }
      }

      private final class SplashComponentImpl implements taxi.tap30.driver.component.api.SplashComponent {

        private SplashComponentImpl(SplashComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.SplashController instance) {
          // SplashController receives this root's SplashPresenter2, EventReporter and
          // ViewPassThrough.
          taxi.tap30.driver.ui.controller.SplashInjector.create(RootComponentImpl.this.splashPresenter2Provider, DaggerApplicationComponent.this.eventReporterProvider, DaggerApplicationComponent.this.viewPassThroughProvider).injectMembers(instance);
        }
      }

      private final class TransactionsComponentBuilderImpl implements taxi.tap30.driver.component.api.TransactionsComponent.Builder {

        @Override
        public taxi.tap30.driver.component.api.TransactionsComponent build() {
          return new TransactionsComponentImpl(this);
        }
      }

      private final class TransactionsComponentImpl implements taxi.tap30.driver.component.api.TransactionsComponent {

        private TransactionsComponentImpl(TransactionsComponentBuilderImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.TransactionsController instance) {
          // TransactionsController receives the app-wide AggregatedCreditHistoryPresenter
          // provider.
          taxi.tap30.driver.ui.controller.TransactionsMembersInjector.create(DaggerApplicationComponent.this.aggregatedCreditHistoryPresenterProvider).injectMembers(instance);
        }
      }

      private final class EndOfTripInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.EndOfTripInjector.Factory {

        @Override
        public taxi.tap30.driver.injection.controller.EndOfTripInjector create() {
          return new EndOfTripInjectorImpl(this);
        }
      }

      private final class EndOfTripInjectorImpl implements taxi.tap30.driver.injection.controller.EndOfTripInjector {

        private EndOfTripInjectorImpl(EndOfTripInjectorFactoryImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.EndOfTripController instance) {
          // EndOfTripController receives this root's RatingPresenter provider.
          taxi.tap30.driver.ui.controller.EndOfTripControllerMembersInjector.create(RootComponentImpl.this.ratingPresenterProvider).injectMembers(instance);
        }
      }

      private final class InRideInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.InRideInjector.Factory {

        @Override
        public taxi.tap30.driver.injection.controller.InRideInjector create() {
          return new InRideInjectorImpl(this);
        }
      }

      private final class InRideInjectorImpl implements taxi.tap30.driver.injection.controller.InRideInjector {

        private InRideInjectorImpl(InRideInjectorFactoryImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.InRideController instance) {
          // InRideController receives this root's DrivePresenter2 provider.
          taxi.tap30.driver.ui.controller.InRideControllerMembersInjector.create(RootComponentImpl.this.drivePresenter2Provider).injectMembers(instance);
        }

        @Override
        public taxi.tap30.driver.injection.controller.DriveReportInjector.Factory tripInjector() {
          return new DriveReportInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.DriveReceiptInjector.Factory driveInjector() {
          return new DriveReceiptInjectorFactoryImpl();
        }

        @Override
        public taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector.Factory childInjector() {
          return new PassengerWaitingDialogInjectorFactoryImpl();
        }

        private final class DriveReceiptInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.DriveReceiptInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.DriveReceiptInjector create() {
            return new DriveReceiptInjectorImpl(this);
          }
        }

        private final class DriveReceiptInjectorImpl implements taxi.tap30.driver.injection.controller.DriveReceiptInjector {

          private DriveReceiptInjectorImpl(DriveReceiptInjectorFactoryImpl builder) {
          }

          /**
           * Sets nothing on DriveReceiptController.
           */
          @Override
          public void inject(taxi.tap30.driver.ui.controller.DriveReceiptController instance) {

          }
        }

        private final class DriveReportInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.DriveReportInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.DriveReportInjector create() {
            return new DriveReportInjectorImpl(this);
          }
        }

        private final class DriveReportInjectorImpl implements taxi.tap30.driver.injection.controller.DriveReportInjector {

          private DriveReportInjectorImpl(DriveReportInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.DriveReportController instance) {
            // DriveReportController receives this root's DriveReportPresenter provider.
            taxi.tap30.driver.ui.controller.DriveReportControllerMembersInjector.create(RootComponentImpl.this.driveReportPresenterProvider).injectMembers(instance);
          }
        }

        private final class PassengerWaitingDialogInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector.Factory {

          @Override
          public taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector create() {
            return new PassengerWaitingDialogInjectorImpl(this);
          }
        }

        private final class PassengerWaitingDialogInjectorImpl implements taxi.tap30.driver.injection.controller.PassengerWaitingDialogInjector {

          private PassengerWaitingDialogInjectorImpl(PassengerWaitingDialogInjectorFactoryImpl builder) {
          }

          @Override
          public void inject(taxi.tap30.driver.ui.controller.PassengerWaitingDialogController instance) {
            // PassengerWaitingDialogController receives this root's DrivePresenter provider.
            taxi.tap30.driver.ui.controller.PassengerWaitingDialogControllerInjector.create(RootComponentImpl.this.drivePresenterProvider).injectMembers(instance);
          }
        }
      }

      private final class RatingInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RatingInjector.Factory {

        @Override
        public taxi.tap30.driver.injection.controller.RatingInjector create() {
          return new RatingInjectorImpl(this);
        }
      }

      private final class RatingInjectorImpl implements taxi.tap30.driver.injection.controller.RatingInjector {

        private RatingInjectorImpl(RatingInjectorFactoryImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RatingController instance) {
          // RatingController receives the app-wide DriverRideRatingPresenter provider.
          taxi.tap30.driver.ui.controller.RatingMembersInjector.create(DaggerApplicationComponent.this.driverRideRatingPresenterProvider).injectMembers(instance);
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RatingDialogController instance) {
          // RatingDialogController receives this root's RideRatingPresenter provider.
          taxi.tap30.driver.ui.controller.RatingDialogMembersInjector.create(RootComponentImpl.this.rideRatingPresenterProvider).injectMembers(instance);
        }
      }

      private final class RideProposalInjectorFactoryImpl implements taxi.tap30.driver.injection.controller.RideProposalInjector.Factory {

        @Override
        public taxi.tap30.driver.injection.controller.RideProposalInjector create() {
          return new RideProposalInjectorImpl(this);
        }
      }

      private final class RideProposalInjectorImpl implements taxi.tap30.driver.injection.controller.RideProposalInjector {

        private RideProposalInjectorImpl(RideProposalInjectorFactoryImpl builder) {
        }

        @Override
        public void inject(taxi.tap30.driver.ui.controller.RideProposalController instance) {
          // RideProposalController receives EventReporter and the app-wide RideProposalPresenter
          // provider.
          taxi.tap30.driver.ui.controller.RideProposalInjector.create(DaggerApplicationComponent.this.eventReporterProvider, DaggerApplicationComponent.this.rideProposalPresenterProvider).injectMembers(instance);
        }
      }
    }

    private final class LoginInjectorFactoryImpl implements taxi.tap30.driver.injection.auth.LoginInjector.Factory {

      @Override
      public taxi.tap30.driver.injection.auth.LoginInjector create() {
        return new LoginInjectorImpl(this);
      }
    }

    private final class LoginInjectorImpl implements taxi.tap30.driver.injection.auth.LoginInjector {

      private LoginInjectorImpl(LoginInjectorFactoryImpl builder) {
      }

      @Override
      public void inject(taxi.tap30.driver.ui.controller.LoginController instance) {
        // LoginController receives ViewPassThrough and this root's LoginPresenter provider.
        taxi.tap30.driver.ui.controller.LoginControllerMembersInjector.create(DaggerApplicationComponent.this.viewPassThroughProvider, RootComponentImpl.this.loginPresenterProvider).injectMembers(instance);
      }
    }

    private final class SignUpInjectorFactoryImpl implements taxi.tap30.driver.injection.auth.SignUpInjector.Factory {

      @Override
      public taxi.tap30.driver.injection.auth.SignUpInjector create() {
        return new SignUpInjectorImpl(this);
      }
    }

    private final class SignUpInjectorImpl implements taxi.tap30.driver.injection.auth.SignUpInjector {

      private SignUpInjectorImpl(SignUpInjectorFactoryImpl builder) {
      }

      @Override
      public void inject(taxi.tap30.driver.ui.controller.SignUpController instance) {
        // SignUpController receives this root's SignUpPresenter provider.
        taxi.tap30.driver.ui.controller.SignUpInjector.create(RootComponentImpl.this.signUpPresenterProvider).injectMembers(instance);
      }
    }

    private final class VerificationCodeInjectorFactoryImpl implements taxi.tap30.driver.injection.auth.VerificationCodeInjector.Factory {

      @Override
      public taxi.tap30.driver.injection.auth.VerificationCodeInjector childInjector() {
        return new VerificationCodeInjectorImpl(this);
      }
    }

    private final class VerificationCodeInjectorImpl implements taxi.tap30.driver.injection.auth.VerificationCodeInjector {

      private VerificationCodeInjectorImpl(VerificationCodeInjectorFactoryImpl builder) {
      }

      @Override
      public void inject(taxi.tap30.driver.ui.controller.VerificationCodeController instance) {
        // VerificationCodeController receives this root's LoginPresenter2 provider.
        taxi.tap30.driver.ui.controller.VerificationCodeMembersInjector.create(RootComponentImpl.this.loginPresenter2Provider).injectMembers(instance);
      }
    }
  }

  private final class ServicesComponentBuilderImpl implements taxi.tap30.driver.component.api.ServicesComponent.Builder {

    @Override
    public taxi.tap30.driver.component.api.ServicesComponent create() {
      return new ServicesComponentImpl(this);
    }
  }

  private final class ServicesComponentImpl implements taxi.tap30.driver.component.api.ServicesComponent {

    private ServicesComponentImpl(ServicesComponentBuilderImpl builder) {
    }

    @Override
    public void inject(taxi.tap30.driver.service.Services instance) {
      // Services receives eleven app-wide memoized providers, so background work uses the same
      // instances that the UI components receive.
      taxi.tap30.driver.service.ServicesInjector.create(DaggerApplicationComponent.this.driverRideUseCaseProvider, DaggerApplicationComponent.this.driveProposalPollingServiceProvider, DaggerApplicationComponent.this.serverConnectionMonitorProvider, DaggerApplicationComponent.this.locationTrackerProvider, DaggerApplicationComponent.this.onlineStatusCheckerProvider, DaggerApplicationComponent.this.drivePollingServiceProvider, DaggerApplicationComponent.this.connectivityMonitorProvider, DaggerApplicationComponent.this.fraudDetectionServiceProvider, DaggerApplicationComponent.this.overlayWidgetProvider, DaggerApplicationComponent.this.driverRepositoryProvider, DaggerApplicationComponent.this.userRepositoryProvider).injectMembers(instance);
    }
  }
}
