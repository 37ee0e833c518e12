/*
 * Drives the splash screen: it checks that the user is registered, loads the initial data, decides
 * whether an app update is forced or optional, and then sends the view to login, an update prompt,
 * the ride in progress, the ride receipt or home. Each step is an Rx subscription kept with
 * addDisposable, and most outcomes are recorded through setState so that onRetry can later choose
 * its action from the last recorded state. The chosen version entry and the initial data found
 * during loading are kept in fields because the later update download and the skip-update path
 * need them again.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.entity.AppVersionInfo
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.entity.InitialData
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.session.SessionRepository
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.domain.account2.InitialVersionCheck
import taxi.tap30.driver.domain.account2.InitialVersionUpdate
import taxi.tap30.driver.domain.account2.UserQuery
import taxi.tap30.driver.domain.apps.GetAppConfig
import taxi.tap30.driver.domain.apps.GetInstalledApps
import taxi.tap30.driver.domain.apps.IsPackageInstalled
import taxi.tap30.driver.domain.usecase.initial.GetInitialData
import taxi.tap30.driver.domain.usecase.initial.GetPackageInfo
import taxi.tap30.driver.domain.util.InitialRepositoryUseCase
import taxi.tap30.driver.errors.SplashStateException
import taxi.tap30.driver.mapper.ForbiddenAppsMapper
import taxi.tap30.driver.mapper.RideReceiptMapper
import taxi.tap30.driver.presenter.UpdateState.DOWNLOAD_MANAGER_IS_DISABLED
import taxi.tap30.driver.presenter.UpdateState.ERROR
import taxi.tap30.driver.presenter.UpdateState.HAS_OPTIONAL_UPDATE
import taxi.tap30.driver.presenter.UpdateState.LOADED
import taxi.tap30.driver.presenter.UpdateState.LOADING
import taxi.tap30.driver.presenter.UpdateState.NEED_FORCE_UPDATE
import taxi.tap30.driver.presenter.UpdateState.NEED_GMS_UPDATE
import taxi.tap30.driver.view.DocumentView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * All work is delegated to the injected use cases and mappers. The presenter itself keeps only the
 * three fields below, which are written from subscription callbacks and read by later user
 * actions.
 */
class SplashPresenter2(
        private val getInitialData: GetInitialData,
        private val necessaryUseCase: InitialRepositoryUseCase,
        private val packageNameDataMapper: ForbiddenAppsMapper,
        private val endOfTripViewModelDataMapper: RideReceiptMapper,
        private val scheduler: RecordSaver,
        private val getAppVersionInfo: GetInstalledApps,
        private val getGmsVersionInfo: GetAppConfig,
        private val downloadManager: SessionRepository,
        private val analyticsAgent: EventReporter,
        private val getPackageInfo: GetPackageInfo,
        private val getUserInfo: UserQuery,
        private val skipOptionalUpdate: InitialVersionUpdate,
        private val userOptionalUpdateIgnoredStatus: InitialVersionCheck,
        private val appInstallationStatus: IsPackageInstalled
) : AttachedViewPresenter<DocumentView>() {

    /**
     * The first version entry whose app rules match the device, or null when none matched.
     * downloadAndRetry uses its URL and latestVersion, and scheduleUpdateCheck uses its waiting
     * time.
     */
    private var appVersion: AppVersionInfo? = null
    /**
     * Set once getInitialData succeeds. scheduleUpdateCheck dereferences it with !!, so it must
     * only run after that point.
     */
    private var driverData: InitialData? = null

    /**
     * Last recorded splash state. onRetry branches on it, so what the retry button does depends on
     * which step failed or stopped.
     */
    private var state = LOADING

    override fun onFirstAttach() {
        super.onFirstAttach()
    }

    /**
     * Stores the state even while no view is attached and defers showing it until one is, so
     * onRetry sees the newest value either way.
     */
    fun setState(value: UpdateState) {
        state = value
        runWhenAttached { getView()?.showSplashState(value) }
    }

    fun setAppVersion(appVersion: AppVersionInfo?) {
        this.appVersion = appVersion
    }

    fun getAppVersion() = appVersion

    fun setDriverData(driverData: InitialData?) {
        this.driverData = driverData
    }

    /**
     * Chains three requests: user info, then initial data, then the version list. A drive already
     * in progress skips the version check, so no update prompt is shown in that case.
     */
    fun loadInitialData() {
        setState(LOADING)
        addDisposable(getUserInfo.execute(null).subscribe({
            if (it.registered) {
                addDisposable(getInitialData.execute(null).subscribe({ data ->
                    setDriverData(data)
                    if (data.activeDrive != null && data.activeDrive!!.status == DriveStatus.IN_PROGRESS) {
                        onDataLoaded(data)
                    } else {
                        addDisposable(getAppVersionInfo.execute(null).subscribe({ versions ->
                            // First entry with none of its banned apps and all of its required apps installed
                            val appInfo = versions.firstOrNull { version ->
                                version.bannedApps.none { appInstallationStatus.isPackageInstalled(IsPackageInstalled.Params(it)) } && version.requiredApps.all { appInstallationStatus.isPackageInstalled(IsPackageInstalled.Params(it)) }
                            }
                            // getVersionCode returns a fixed value, so the comparisons below
                            // always use the same installed version.
                            val versionCode = getVersionCode()
                            setAppVersion(appInfo)

                            // Only an installed version in the range from minVersion up to but not
                            // including latestVersion is considered for updates. Example with
                            // version 92, min 90, max 95 and latest 100: 92 ≤ 95 gives a forced
                            // update. With max 91 the update becomes optional unless ignored. With
                            // min 93 the check is skipped and loading continues.
                            if (appInfo != null && versionCode < appInfo.latestVersion &&
                                    versionCode >= appInfo.minVersion) {
                                // When this check returns true for the latest version, the
                                // optional prompt is suppressed. It has no effect on the forced
                                // branch.
                                val ignoreVersion = userOptionalUpdateIgnoredStatus.checkVersion(InitialVersionCheck.Params(appInfo.latestVersion))
                                if (versionCode <= appInfo.maxVersion) {
                                    // The update state is set only if the downloads provider is
                                    // enabled. Otherwise checkDownloadManager sets
                                    // DOWNLOAD_MANAGER_IS_DISABLED instead.
                                    checkDownloadManager {
                                        setState(NEED_FORCE_UPDATE)
                                    }
                                } else if (versionCode > appInfo.maxVersion && !ignoreVersion) {
                                    checkDownloadManager {
                                        setState(HAS_OPTIONAL_UPDATE)
                                    }
                                } else {
                                    onDataLoaded(data)
                                }
                            } else {
                                onDataLoaded(data)
                            }
                        }, { error ->
                            error.printStackTrace()
                            // A failed version lookup does not stop startup: loading continues as
                            // if no update were needed.
                            onDataLoaded(data)
                            Logger.error("Could not get app-version info(needed for force-update stuff)... $error")
                        }))
                    }
                }, { error ->
                    setState(ERROR)
                    // Both init failure paths show the mapped error message and leave state at
                    // ERROR, which makes onRetry restart the whole chain.
                    runWhenAttached {
                        getView()?.showInitError(error.toError()?.message)
                    }
                    Logger.error("Could not load app-data(in init step)... $error")
                    analyticsAgent.reportErrorAndLog("init_error", error)
                }))

            } else {
                // An unregistered user goes to login and no state is set here, so state stays
                // LOADING.
                getView()?.openLogin()
            }
        }, { error ->
            setState(ERROR)
            runWhenAttached {
                getView()?.showInitError(error.toError()?.message)
            }
            Logger.error("Could not load app-data(in init step)... $error")
            analyticsAgent.reportErrorAndLog("init_error", error)
        }))

    }

    /**
     * Sets LOADED before the check finishes, then passes the mapped forbidden app list to the
     * check. Its result pair is handled by TripStatusConsumer, which chooses the next screen.
     */
    fun onDataLoaded(data: InitialData) {
        setState(LOADED)
        val filteredAppList = packageNameDataMapper.toForbiddenApps(data.forbiddenAppGroups)

        addDisposable(necessaryUseCase
                .buildSingle(filteredAppList)
                .subscribe(TripStatusConsumer(data = data),
                        { error ->
                            setState(ERROR)
                            runWhenAttached {
                                getView()?.showInitError(error.toError()?.message)
                            }
                            Logger.error(error.message)
                        }))
    }

    /**
     * Records the latest version with a deadline of now plus minimumWaitingTime treated as
     * seconds; for example, 3600 gives now + 3,600,000 ms. It then continues loading as if no
     * update prompt had been shown.
     */
    fun scheduleUpdateCheck() {
        if (appVersion != null) {
            skipOptionalUpdate.updateParams(InitialVersionUpdate.Params
            (version = appVersion!!.latestVersion,
                    until = currentTimeMillis() + appVersion!!.minimumWaitingTime * 1000))
        }
        // Requires driverData from loadInitialData; if called earlier, the !! throws.
        onDataLoaded(driverData!!)
    }

    fun currentTimeMillis() = System.currentTimeMillis()

    /**
     * Chooses the retry action from the last state: ERROR reloads everything, NEED_GMS_UPDATE
     * restarts the GMS download, and a disabled download service opens its settings. The two
     * update states are only reported as unexpected, and LOADING or LOADED do nothing.
     */
    fun onRetry() {
        when (state) {
            ERROR -> loadInitialData()
            NEED_FORCE_UPDATE, HAS_OPTIONAL_UPDATE -> println("onRetryClicked: Exceptional state happened on retry-button's state... state: $state").also {
                analyticsAgent.reportInitRetryButtonException(SplashStateException(state))
            }
            NEED_GMS_UPDATE -> checkGmsUpdate()
            DOWNLOAD_MANAGER_IS_DISABLED -> showDownloadManagerDisabled()
            else -> {
            }
        }
    }

    private fun showDownloadManagerDisabled() {
        getView()?.openDownloadManagerSettings()
    }

    /**
     * Runs func only when the downloads provider package is found and enabled. A null result does
     * nothing, and a lookup error is only logged, so in both cases the state is left unchanged.
     */
    fun checkDownloadManager(func: () -> Unit) {
        addDisposable(getPackageInfo.execute("com.android.providers.downloads")
                .subscribe(
                        { it?.also { if (it.applicationInfo.enabled) func() else setState(DOWNLOAD_MANAGER_IS_DISABLED) } },
                        CheckDownloaderErrorConsumer
                ))
    }

    /**
     * Needs storage permission and a stored appVersion; denied permission or a null appVersion
     * does nothing. The APK is named by latestVersion and downloaded on the io scheduler. On
     * failure, the download service is checked again and splashState is restored so the user can
     * retry.
     */
    private fun downloadAndRetry(splashState: UpdateState) {
        runWhenAttached {
            getView()?.requestStoragePermission { granted ->
                if (granted) {
                    getAppVersion()?.apply {
                        addDisposable(downloadManager.downloadApk(this.latestVersionUrl, this.latestVersion.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        DownloadSuccessConsumer,
                                        {
                                            checkDownloadManager { setState(splashState) }
                                            Logger.error("Unable to download ${it.message}")
                                        }))
                    }
                }
            }
        }
    }

    private fun checkGmsUpdate() {
        // LOADING is set before asking. If the user declines, the activity is finished and the
        // state stays LOADING.
        setState(LOADING)
        runWhenAttached {
            getView()?.requestStoragePermission { granted ->
                if (granted) {
                    // Both the config lookup and the download fall back to NEED_GMS_UPDATE on
                    // error, so the next retry runs this method again. A successful download only
                    // logs.
                    addDisposable(getGmsVersionInfo.execute(null)
                            .subscribe({ config ->
                                addDisposable(downloadManager.downloadApk(config.downloadUrl, config.version)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                GmsDownloadSuccessConsumer,
                                                {
                                                    setState(NEED_GMS_UPDATE)
                                                    Logger.error("Unable to download ${it.message}")
                                                }))

                            }, {
                                setState(NEED_GMS_UPDATE)
                                Logger.error("Could not get gms version info... ${it.message}")

                            }))
                } else {
                    runWhenAttached { getView()?.finishActivity() }
                }
            }


        }

    }

    fun setNeedGmsUpdate() {
        setState(NEED_GMS_UPDATE)
    }

    /**
     * Hands the active drive to the saver. Success and failure are only logged, and the caller
     * opens the ride screen without waiting for either.
     */
    private fun startTripPolling(drive: Drive) {
        addDisposable(scheduler.save(drive)
                .subscribe(
                        PollingScheduledAction,
                        PollingErrorConsumer
                ))
    }

    /**
     * splashState is the state restored if the download fails.
     */
    fun startDownload(splashState: UpdateState) {
        downloadAndRetry(splashState)
    }

    fun getVersionCode() = 100000092

    /**
     * Turns the check result into navigation. A true first value shows pair.second as a blocking
     * error and stops there. Otherwise the active drive's status picks the screen, and with no
     * active drive home is opened.
     */
    private inner class TripStatusConsumer(private val data: InitialData) : Consumer<Pair<Boolean, String>> {
        override fun accept(pair: Pair<Boolean, String>) {
            onPairReceived(pair)
        }

        private fun onPairReceived(pair: Pair<Boolean, String>) {
            if (pair.first) {
                runWhenAttached {
                    it.showBlockingError(pair.second)
                }
            } else if (data.activeDrive != null) {
                val drive = data.activeDrive!!
                when (drive.status) {
                    // A drive in progress starts trip polling and opens the ride screen.
                    DriveStatus.IN_PROGRESS -> {
                        startTripPolling(data.activeDrive!!)
                        runWhenAttached { it.openInRide() }

                    }
                    DriveStatus.FINISHED -> {
                        // The receipt is shown only while some finished ride still has no
                        // passenger rating. Otherwise the home screen is opened.
                        val index = drive.rides.indexOfFirst {
                            it.status == RideStatus.FINISHED && !it.isPassengerRated
                        }
                        if (index >= 0)
                            runWhenAttached {
                                it.openEndOfTrip(endOfTripViewModelDataMapper.toViewModel(data.activeDrive!!))
                            }
                        else
                            runWhenAttached { it.openHome() }
                    }
                    // Canceled drives open home; any other status leaves the view where it is.
                    DriveStatus.CANCELED ->
                        runWhenAttached { it.openHome() }
                    else -> {
                    }
                }
            } else
                runWhenAttached { it.openHome() }
        }

    }

    /**
     * Success callback of startTripPolling; it only writes a debug log.
     */
    private object PollingScheduledAction : Action {
        override fun run() {
            onScheduled()
        }

        private fun onScheduled() {
            Logger.debug("Drive polling service scheduled successfully")
        }

    }

    /**
     * Error callback of startTripPolling; the error is logged and not shown to the user.
     */
    private object PollingErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onScheduleError(t)
        }

        private fun onScheduleError(e: Throwable) {
            Logger.error("Drive polling service schedule faced an error... $e")
        }

    }

    /**
     * Error callback of checkDownloadManager; logging is its only effect, so the splash state does
     * not change on a failed lookup.
     */
    private object CheckDownloaderErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logError(error)
        }

        private fun logError(e: Throwable) {
            Logger.error(e, "checkIsDownloaderAvailable")
        }
    }

    /**
     * Success callback of downloadAndRetry; the received string is ignored and no state is
     * changed.
     */
    private object DownloadSuccessConsumer : Consumer<String> {
        override fun accept(t: String) {
            logSuccess(t)
        }

        private fun logSuccess(t: String) {
            Logger.debug("Downloaded")
        }

    }

    /**
     * Success callback of the GMS download; like the APK callback, it ignores its string and only
     * logs.
     */
    private object GmsDownloadSuccessConsumer : Consumer<String> {
        override fun accept(t: String) {
            logGmsSuccess(t)
        }

        private fun logGmsSuccess(t: String) {
            Logger.debug("Downloaded")
        }

    }
}
