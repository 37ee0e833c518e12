/*
 * Drives a profile screen shown through RatingDialogView. On first attach it starts four
 * independent loads: the avatar value from GetReferralCode, congestion info, driver rate, and a
 * stream from OnlineStatusDataStore. Public methods run on demand to open support or a Telegram
 * link, delete the account, or toggle congestion. The congestionActive flag is shared: the initial
 * load, the data store stream and a successful toggle all write it, and updateCongestion reads it
 * to choose the next state. The updating flag stops a second toggle from starting while one is in
 * flight.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.entity.ProfilePageData
import taxi.tap30.driver.domain.congestion.GetDriverCongestion
import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion
import taxi.tap30.driver.domain.driver.GetDriverRate
import taxi.tap30.driver.domain.driver.GetProfilePage
import taxi.tap30.driver.domain.driver.GetReferralCode
import taxi.tap30.driver.domain.driver.GoOfflineAndDeleteAccount
import taxi.tap30.driver.view.RatingDialogView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class ProfilePresenter2(
    private val getProfilePageData: GetProfilePage,
    private val getDriverProfilePicture: GetReferralCode,
    private val updateDriverCongestion: UpdateDriverCongestion,
    private val getDriverCongestionInfo: GetDriverCongestion,
    private val getDriverNpsData: GetDriverRate,
    private val driverCongestionDataStore: OnlineStatusDataStore,
    private val logoutUseCase: GoOfflineAndDeleteAccount
) : AttachedViewPresenter<RatingDialogView>() {


    /**
     * Last known congestion-zone pass state. updateCongestion reads it to compute the toggle
     * target and the value handed to stopCongestionLoading.
     */
    private var congestionActive = false
    /**
     * True from subscription to termination of an updateCongestion request; while it is set,
     * further updateCongestion calls return at once.
     */
    private var updating = false

    /**
     * The four loads do not wait for one another, so their results may reach the view in any
     * order.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        loadProfilePicture()
        loadCongestionInfo()
        loadDriverRate()
        observeCongestionStatus()
    }

    /*
     |--------------------------------------------------------------------------
     | Congestion Zone
     |--------------------------------------------------------------------------
     */

    private fun observeCongestionStatus() {
        addDisposable(
            driverCongestionDataStore.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When the pass is not to be shown, the emission is ignored here and the view
                    // keeps its current state; only loadCongestionInfo hides the pass.
                    if (it.showCongestionPass) {
                        congestionActive = it.congestionZonePass

                        runWhenAttached {
                            it.setCongestionChecked(congestionActive)
                        }
                    }
                }, CongestionInfoErrorHandler)
        )
    }

    /*
     |--------------------------------------------------------------------------
     | Current Driver Rate (NPS)
     |--------------------------------------------------------------------------
     */

    private fun loadDriverRate() {

        // The score loading is hidden until the request finishes. Both success and failure show it
        // again.
        view?.hideScoreLoading()
        addDisposable(
            getDriverNpsData.execute(null)
                .subscribe({ driverRate ->
                    runWhenAttached {
                        view?.showScoreLoading()
                        view?.showScore(driverRate)
                    }
                }, {
                    runWhenAttached {
                        view?.showScoreLoading()
                    }
                    it?.printStackTrace()
                    view?.showScoreRetry(it)
                })
        )
    }

    /*
     |--------------------------------------------------------------------------
     | Driver Congestion Information
     |--------------------------------------------------------------------------
     */

    private fun loadCongestionInfo() {
        addDisposable(
            getDriverCongestionInfo.execute(null)
                .subscribe({ driverCongestion ->
                    if (driverCongestion?.showCongestionPass == true) {
                        congestionActive = driverCongestion.congestionZonePass
                        runWhenAttached {
                            view?.setCongestionChecked(congestionActive)
                        }
                    } else {
                        // Reached for a null result as well as for showCongestionPass not being
                        // true, so the pass control is hidden in both cases.
                        runWhenAttached {
                            view?.hideCongestionPass()
                        }
                    }
                }, CongestionZoneErrorHandler)
        )
    }

    /*
     |--------------------------------------------------------------------------
     | Profile Picture and Driver Information
     |--------------------------------------------------------------------------
     */

    private fun loadProfilePicture() {
        addDisposable(
            getDriverProfilePicture.execute(null)
                .subscribe({ image ->
                    this.runWhenAttached {
                        // The value from the GetReferralCode use case goes straight to showAvatar;
                        // failures go to ServiceCategoryErrorHandler, which only logs them.
                        this.view?.showAvatar(image)
                    }
                }, ServiceCategoryErrorHandler)
        )
    }

    /**
     * Load [ProfilePageData]
     */
    fun loadProfilePageData() {
        addDisposable(
            getProfilePageData.execute(null)
                .subscribe({ profilePageData ->
                    this.runWhenAttached {
                        // The loaded data itself is unused: success only triggers openSupport, so
                        // a failed load means support is not opened and the error is only logged.
                        this.view?.openSupport()
                    }
                }, ProfileStoreErrorHandler)
        )
    }

    /**
     * Loads the profile page data and opens its Telegram link
     */
    fun openTelegram() {
        addDisposable(
            getProfilePageData.execute(null)
                .subscribe({ driverProfileStore ->
                    val telegramLink = driverProfileStore.telegramUrl

                    this.runWhenAttached {
                        this.view?.openTelegram(telegramLink)
                    }
                }, DriverProfileStoreErrorHandler)
        )
    }

    /*
     |--------------------------------------------------------------------------
     | Delete Account
     |--------------------------------------------------------------------------
     */

    fun deleteAccount() {
        addDisposable(
            logoutUseCase.execute(null)
                .subscribe(Action {
                    Timber.d("All services stopped, account deleted successfully...")

                    // The view restarts only after the use case completes; on error
                    // AccountDeletionErrorHandler logs and the view is left unchanged.
                    this.runWhenAttached { view?.restartAfterAccountDeletion() }
                }, AccountDeletionErrorHandler)
        )
    }


    /*
   |--------------------------------------------------------------------------
   | Update driver congestion status
   |--------------------------------------------------------------------------
   */

    fun setUpdating(updating: Boolean) {
        this.updating = updating
    }

    fun updateCongestion() {
        // Taps that arrive while a request is pending are dropped, not queued.
        if (updating)
            return
        val status = !congestionActive
        addDisposable(
            updateDriverCongestion.execute(status)
                .doOnSubscribe {
                    // doOnSubscribe runs synchronously during subscribe, so updating is already
                    // true when updateCongestion returns and an immediate second call is rejected.
                    view?.showCongestionLoading()
                    setUpdating(true)
                }
                .doFinally {
                    // doFinally runs after the success or error callback, so on success
                    // congestionActive already equals status. For example, starting from false, a
                    // successful request passes true; a failed one leaves false and passes false,
                    // so the view can revert its switch.
                    setUpdating(false)
                    runWhenAttached {
                        view?.stopCongestionLoading(congestionActive)
                    }
                }
                .subscribe(Action {
                    // Only success changes the local state; the error path leaves congestionActive
                    // as it was.
                    congestionActive = status
                    Timber.d("Driver's congestion status is updated successfully")
                }, CongestionErrorHandler)
        )
    }
}
