package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.disposables.Disposable
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.driver.GetDriverEntity
import taxi.tap30.driver.domain.services.DriverServicesStarter
import taxi.tap30.driver.domain.util.Promise
import taxi.tap30.driver.view.SearchView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Manages all of the online-status related services operations
 *
 */
class OnlineStatusPresenter(
        private val getCachedOnlineStatus: GetDriverEntity
        , private val handleOnlineStatusServices: DriverServicesStarter
)
    : AttachedViewPresenter<SearchView>() {

    /**
     * Indicates that services can be triggered. Waits until a promise is resolved, then
     *  switches to trigger services.
     */
    private val servicesTrigger = Promise<Unit>()

    /**
     * Subscribes state of drivers online status to trigger required local services.
     *
     */
    private var onlineStatusDisposable: Disposable? = null


    /**
     * Observing restarts on every attach, not only the first.
     */
    override fun onViewAttached(view: SearchView) {
        super.onViewAttached(view)
        observeOnlineStatus()
    }

    private fun observeOnlineStatus() {
        // Disposing the previous subscription first keeps reattaching from leaving two live status
        // streams.
        onlineStatusDisposable?.dispose()
        onlineStatusDisposable = getCachedOnlineStatus.execute(null)
                .doOnSubscribe {view?.markActivated()}
                .subscribe({ onlineStatus ->

                    // Update services
                    updateOnlineStatus(onlineStatus)

                    // Show the driver's online status
                    runWhenAttached { if (onlineStatus == DriverStatus.ONLINE) it.showOnline() else it.showOffline() }

                }, {

                    // Fall back to the offline state when the online status could not be read
                    Timber.e("Unusual error occurred, could not get driver's online status... $it")
                    // Services are told OFFLINE when the status cannot be read.
                    updateOnlineStatus(DriverStatus.OFFLINE)
                    view?.showOffline()

                })
        // Also registered with addDisposable so presenter-wide cleanup disposes it too.
        onlineStatusDisposable?.run(this::addDisposable)
    }

    /**
     * The services call is chained on servicesTrigger, which setServicesEnabled(true) resolves.
     */
    private fun updateOnlineStatus(onlineStatus: DriverStatus) {
        // Trigger services if allowed
        servicesTrigger.then {
            addDisposable(handleOnlineStatusServices.execute(onlineStatus)
                    .subscribe({
                        Timber.d("Online-status related services are now started properly...")
                    }, {
                        // Start failures are only logged; the view is not updated.
                        Timber.e("Could not start online-status related services... $it")
                    }))
        }
    }

    /**
     * Disabling finishes the activity; it neither resets the trigger nor stops started services.
     */
    fun setServicesEnabled(enabled: Boolean) {
        if (enabled) {

            // Allow presenter to triggers services
            servicesTrigger.resolve(Unit)
        } else {

            // Finish the activity
            runWhenAttached { view?.finishActivity() }
        }

    }

    /**
     * The trigger is reset before the base teardown runs.
     */
    override fun onDestroyed() {
        servicesTrigger.reset()
        super.onDestroyed()
    }

}
