/*
 * Builds the driver app's startup, app-update and package-check objects, with each method making
 * one new object from its arguments and keeping no state. Retrofit turns the AppUpdateApi
 * interface into a client, provideAppRepository wraps that client in an AppUpdateRepository
 * exposed as a HistoryRepository, and GetInstalledApps and GetAppConfig take that repository. Most
 * use cases here pair the shared UseCaseExecutor and PostExecutionThread with an
 * AppInfoRepository. The largest, GetInitialData, also draws on twelve data stores and three more
 * repositories.
 */
package taxi.tap30.driver.di.factory

import android.content.Context
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import retrofit2.Retrofit
import taxi.tap30.api.AppUpdateApi
import taxi.tap30.driver.data.downloader.ApkUpdateRepository
import taxi.tap30.driver.data.repository.AppUpdateRepository
import taxi.tap30.driver.domain.account2.InitialVersionCheck
import taxi.tap30.driver.domain.account2.InitialVersionUpdate
import taxi.tap30.driver.domain.apps.GetAppConfig
import taxi.tap30.driver.domain.apps.GetInstalledApps
import taxi.tap30.driver.domain.apps.IsPackageInstalled
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore
import taxi.tap30.driver.domain.datastore.CountDataStore
import taxi.tap30.driver.domain.datastore.DriveDataStore
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore
import taxi.tap30.driver.domain.datastore.EntityListDataStore
import taxi.tap30.driver.domain.datastore.HeatmapDataStore
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore
import taxi.tap30.driver.domain.datastore.TokenDataStore
import taxi.tap30.driver.domain.repository.AppInfoRepository
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.HistoryRepository
import taxi.tap30.driver.domain.repository.PaymentRepository
import taxi.tap30.driver.domain.repository.UserRepository
import taxi.tap30.driver.domain.session.SessionRepository
import taxi.tap30.driver.domain.usecase.initial.GetInitialData
import taxi.tap30.driver.domain.usecase.initial.GetPackageInfo
import taxi.tap30.driver.domain.util.InitialRepositoryUseCase
import taxi.tap30.driver.mapper.ForbiddenAppsMapper

class DriverUseCaseModule3 {

    /**
     * Several parameter names do not match their types, so go by the types when wiring. For
     * example, profilePageDataStore is a HeatmapDataStore and userRepository is a
     * PaymentRepository. The arguments also reach GetInitialData in a different order than they
     * arrive here: the ReferralCodeDataStore is passed fourth, ahead of the OnlineStatusDataStore,
     * and the UserRepository comes before the PaymentRepository.
     */
    fun provideProfileUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        initialRepository: AppInfoRepository,
        profilePageDataStore: HeatmapDataStore,
        driverCongestionDataStore: OnlineStatusDataStore,
        offlineMessageDataStore: DriverLocationDataStore,
        supportPhoneNumberDataStore: ReferralCodeDataStore,
        activeDriveDataStore: ActiveDriveDataStore,
        cancelRideDataStore: EntityListDataStore,
        ridePollingFrequency: CountDataStore,
        inboxInfoDataStore: InboxInfoDataStore,
        supportLinkDataStore: TokenDataStore,
        motivationInfoDataStore: DriveDataStore,
        ratingMessageDataStore: DriverInfoDataStore,
        driverRepository: DriverRepository,
        userRepository: PaymentRepository,
        driveRepository: UserRepository,
        backgroundCheckAlertDataStore: BackgroundCheckAlertDataStore
    ): GetInitialData {
        // All arguments are positional, so moving one changes which constructor parameter of
        // GetInitialData receives it.
        return GetInitialData(
            useCaseExecutor,
            postExecutionThread,
            initialRepository,
            profilePageDataStore,
            supportPhoneNumberDataStore,
            driverCongestionDataStore,
            offlineMessageDataStore,
            activeDriveDataStore,
            cancelRideDataStore,
            ridePollingFrequency,
            inboxInfoDataStore,
            supportLinkDataStore,
            motivationInfoDataStore,
            ratingMessageDataStore,
            driverRepository,
            driveRepository,
            userRepository,
            backgroundCheckAlertDataStore
        )
    }

    /**
     * Uses the same AppInfoRepository type that GetInitialData and the version use cases below
     * read.
     */
    fun provideInitialSyncUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        initialRepository: AppInfoRepository
    ): InitialRepositoryUseCase {
        return InitialRepositoryUseCase(
            useCaseExecutor, postExecutionThread, initialRepository
        )
    }

    /**
     * Nothing here caches the mapper, so each call returns a new ForbiddenAppsMapper holding the
     * given Context.
     */
    fun provideStorage(
        context: Context

    ): ForbiddenAppsMapper {
        return ForbiddenAppsMapper(context)

    }


    /**
     * Retrofit generates an implementation of the interface, and its requests go through this
     * Retrofit instance's base URL, client and converters.
     */
    fun provideAppUpdateApi(retrofit: Retrofit): AppUpdateApi {
        return retrofit.create(AppUpdateApi::class.java)
    }

    /**
     * The concrete AppUpdateRepository is returned as a HistoryRepository, which is the type that
     * provideAppStatusUseCase and provideAppVersionUseCase ask for.
     */
    fun provideAppRepository(
        appUpdateApi: AppUpdateApi,
        context: Context
    ): HistoryRepository {
        return AppUpdateRepository(appUpdateApi, context)
    }

    /**
     * This method shares the HistoryRepository type with provideAppVersionUseCase. Whether both
     * get the same instance depends on the caller, because provideAppRepository makes a new one on
     * every call.
     */
    fun provideAppStatusUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        appRepository: HistoryRepository
    ): GetInstalledApps {
        return GetInstalledApps(useCaseExecutor, postExecutionThread, appRepository)
    }

    fun provideAppVersionUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        appRepository: HistoryRepository
    ): GetAppConfig {
        return GetAppConfig(useCaseExecutor, postExecutionThread, appRepository)
    }

    /**
     * ApkUpdateRepository needs only a Context, and callers see it as a SessionRepository.
     */
    fun provideDownloader(context: Context): SessionRepository {
        return ApkUpdateRepository(context)
    }

    fun provideSettingsUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        initialRepository: AppInfoRepository

    ): InitialVersionCheck {
        return InitialVersionCheck(useCaseExecutor, postExecutionThread, initialRepository)
    }

    /**
     * Takes exactly the same arguments as provideSettingsUseCase; the only difference is that it
     * builds InitialVersionUpdate instead of InitialVersionCheck.
     */
    fun provideSettingsSaveUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        initialRepository: AppInfoRepository

    ): InitialVersionUpdate {
        return InitialVersionUpdate(useCaseExecutor, postExecutionThread, initialRepository)
    }

    fun provideInitialDataUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        initialRepository: AppInfoRepository

    ): GetPackageInfo {
        return GetPackageInfo(
            useCaseExecutor,
            postExecutionThread,
            initialRepository
        )
    }
    /**
     * Unlike the other use cases in this module, IsPackageInstalled receives the Context directly
     * rather than a repository.
     */
    fun provideAppContextUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
           context: Context
    ): IsPackageInstalled {
        return IsPackageInstalled(
            useCaseExecutor,
            postExecutionThread,
            context
        )
    }
}
