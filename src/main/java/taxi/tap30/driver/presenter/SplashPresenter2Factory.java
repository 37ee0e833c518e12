/*
 * Assembles SplashPresenter2 objects from fourteen providers. These cover initial data and
 * repository setup, the forbidden-app and ride-receipt mappers, record saving, installed apps and
 * app config, session, event reporting, package info, user query, version update and check, and a
 * package-installed check. Each create() takes one value from every provider in constructor order,
 * builds the presenter, and runs the stored members injector on it before returning that same
 * object. Nothing is cached, so every get() creates a new presenter and queries all fourteen
 * providers again.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.util.InitialRepositoryUseCase;
import taxi.tap30.driver.domain.session.SessionRepository;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.apps.GetAppConfig;
import taxi.tap30.driver.domain.apps.GetInstalledApps;
import taxi.tap30.driver.domain.apps.IsPackageInstalled;
import taxi.tap30.driver.domain.usecase.initial.GetInitialData;
import taxi.tap30.driver.domain.usecase.initial.GetPackageInfo;
import taxi.tap30.driver.domain.account2.InitialVersionCheck;
import taxi.tap30.driver.domain.account2.InitialVersionUpdate;
import taxi.tap30.driver.domain.account2.UserQuery;
import taxi.tap30.driver.mapper.ForbiddenAppsMapper;
import taxi.tap30.driver.mapper.RideReceiptMapper;

public final class SplashPresenter2Factory
        implements Factory<SplashPresenter2> {
    /**
     * Applied only after construction, so members it injects are unavailable while
     * SplashPresenter2's constructor runs.
     */
    private final MembersInjector<SplashPresenter2 > injector;
    /**
     * Supplies the first constructor argument; the initial repository use case follows as the
     * second.
     */
    private final Provider<GetInitialData> getInitialDataProvider;
    private final Provider<InitialRepositoryUseCase> initialRepositoryUseCaseProvider;
    /**
     * The two mappers fill positions three and four, forbidden apps before ride receipts.
     */
    private final Provider<ForbiddenAppsMapper> forbiddenAppsMapperProvider;
    private final Provider<RideReceiptMapper> rideReceiptMapperProvider;
    private final Provider<RecordSaver> recordSaverProvider;
    /**
     * The installed-apps lookup and app config take positions six and seven, after the record
     * saver at five.
     */
    private final Provider<GetInstalledApps> getInstalledAppsProvider;
    private final Provider<GetAppConfig> getAppConfigProvider;
    /**
     * The session repository and event reporter are arguments eight and nine.
     */
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<EventReporter> eventReporterProvider;
    /**
     * Package info and user query occupy positions ten and eleven.
     */
    private final Provider<GetPackageInfo> getPackageInfoProvider;
    private final Provider<UserQuery> userQueryProvider;
    /**
     * Version update comes before version check in the argument list, at positions twelve and
     * thirteen; the package-installed check is fourteenth and last.
     */
    private final Provider<InitialVersionUpdate> initialVersionUpdateProvider;
    private final Provider<InitialVersionCheck> initialVersionCheckProvider;
    private final Provider<IsPackageInstalled> isPackageInstalledProvider;
    /**
     * Only delegates to create(), so each call queries every provider again.
     */
    @Override
    public SplashPresenter2 get() {
        return create();
    }
    public SplashPresenter2Factory(MembersInjector<SplashPresenter2 > injector,
        Provider<GetInitialData> getInitialDataProvider,
        Provider<InitialRepositoryUseCase> initialRepositoryUseCaseProvider,
        Provider<ForbiddenAppsMapper> forbiddenAppsMapperProvider,
        Provider<RideReceiptMapper> rideReceiptMapperProvider,
        Provider<RecordSaver> recordSaverProvider,
        Provider<GetInstalledApps> getInstalledAppsProvider,
        Provider<GetAppConfig> getAppConfigProvider,
        Provider<SessionRepository> sessionRepositoryProvider,
        Provider<EventReporter> eventReporterProvider,
        Provider<GetPackageInfo> getPackageInfoProvider,
        Provider<UserQuery> userQueryProvider,
        Provider<InitialVersionUpdate> initialVersionUpdateProvider,
        Provider<InitialVersionCheck> initialVersionCheckProvider,
        Provider<IsPackageInstalled> isPackageInstalledProvider
    )
    {
        // Each assert is checked only when assertions are enabled; with them off, a null provider
        // is accepted and fails with a NullPointerException on the first create().
        assert injector != null;
        this.injector=injector;
        assert getInitialDataProvider != null;
        this.getInitialDataProvider = getInitialDataProvider;
        assert initialRepositoryUseCaseProvider != null;
        this.initialRepositoryUseCaseProvider = initialRepositoryUseCaseProvider;
        assert forbiddenAppsMapperProvider != null;
        this.forbiddenAppsMapperProvider = forbiddenAppsMapperProvider;
        assert rideReceiptMapperProvider != null;
        this.rideReceiptMapperProvider = rideReceiptMapperProvider;
        assert recordSaverProvider != null;
        this.recordSaverProvider = recordSaverProvider;
        assert getInstalledAppsProvider != null;
        this.getInstalledAppsProvider = getInstalledAppsProvider;
        assert getAppConfigProvider != null;
        this.getAppConfigProvider = getAppConfigProvider;
        assert sessionRepositoryProvider != null;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        assert eventReporterProvider != null;
        this.eventReporterProvider = eventReporterProvider;
        assert getPackageInfoProvider != null;
        this.getPackageInfoProvider = getPackageInfoProvider;
        assert userQueryProvider != null;
        this.userQueryProvider = userQueryProvider;
        assert initialVersionUpdateProvider != null;
        this.initialVersionUpdateProvider = initialVersionUpdateProvider;
        assert initialVersionCheckProvider != null;
        this.initialVersionCheckProvider = initialVersionCheckProvider;
        assert isPackageInstalledProvider != null;
        this.isPackageInstalledProvider = isPackageInstalledProvider;
    }
    /**
     * Every call builds and returns a separate presenter; the factory stores none.
     */
    public SplashPresenter2 create() {
        SplashPresenter2 presenter;
        // The fourteen get() calls are evaluated left to right before the constructor is invoked,
        // so a provider that throws stops creation before any presenter exists. injectMembers then
        // fills the injected members and returns the same instance.
        return MembersInjectors.injectMembers(
        injector,
        presenter = new SplashPresenter2(
            getInitialDataProvider.get(),
            initialRepositoryUseCaseProvider.get(),
            forbiddenAppsMapperProvider.get(),
            rideReceiptMapperProvider.get(),
            recordSaverProvider.get(),
            getInstalledAppsProvider.get(),
            getAppConfigProvider.get(),
            sessionRepositoryProvider.get(),
            eventReporterProvider.get(),
            getPackageInfoProvider.get(),
            userQueryProvider.get(),
            initialVersionUpdateProvider.get(),
            initialVersionCheckProvider.get(),
            isPackageInstalledProvider.get()
        )
        );
    }
    /**
     * Takes the injector plus the same fourteen providers as the constructor and forwards them
     * unchanged.
     */
    public static Factory<SplashPresenter2 > newProvider(
        MembersInjector<SplashPresenter2 > injector,
        Provider<GetInitialData> getInitialDataProvider,
        Provider<InitialRepositoryUseCase> initialRepositoryUseCaseProvider,
        Provider<ForbiddenAppsMapper> forbiddenAppsMapperProvider,
        Provider<RideReceiptMapper> rideReceiptMapperProvider,
        Provider<RecordSaver> recordSaverProvider,
        Provider<GetInstalledApps> getInstalledAppsProvider,
        Provider<GetAppConfig> getAppConfigProvider,
        Provider<SessionRepository> sessionRepositoryProvider,
        Provider<EventReporter> eventReporterProvider,
        Provider<GetPackageInfo> getPackageInfoProvider,
        Provider<UserQuery> userQueryProvider,
        Provider<InitialVersionUpdate> initialVersionUpdateProvider,
        Provider<InitialVersionCheck> initialVersionCheckProvider,
        Provider<IsPackageInstalled> isPackageInstalledProvider
    )
    {
        // Returned through the Factory interface, so callers do not depend on the concrete class.
        return new SplashPresenter2Factory(
            injector,
            getInitialDataProvider,
            initialRepositoryUseCaseProvider,
            forbiddenAppsMapperProvider,
            rideReceiptMapperProvider,
            recordSaverProvider,
            getInstalledAppsProvider,
            getAppConfigProvider,
            sessionRepositoryProvider,
            eventReporterProvider,
            getPackageInfoProvider,
            userQueryProvider,
            initialVersionUpdateProvider,
            initialVersionCheckProvider,
            isPackageInstalledProvider
        );
    }
}
