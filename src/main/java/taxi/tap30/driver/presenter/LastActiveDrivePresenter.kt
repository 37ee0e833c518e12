/*
 * Loads the driver's active drive when a view first attaches and shows the current ride's
 * destinations on a RouteView, or shows the driver's current location with a given location. Each
 * subscription is registered through addDisposable, and view calls are made only via
 * runWhenAttached. A failure in either load is logged through Timber and clears the route.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase
import taxi.tap30.driver.domain.location.GetDriverLocation
import taxi.tap30.driver.view.RouteView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class LastActiveDrivePresenter(
    private val getLastActiveDrive: GetActiveDriveUseCase,
    private val getLastKnownLocation: GetDriverLocation
) : AttachedViewPresenter<RouteView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchLastActiveDrive()
    }

    /**
     * The driver's current location is passed first, and the given location second.
     */
    fun fetchRideNearLocation(location: Location) {
        addDisposable(getLastKnownLocation.execute(null)
            .subscribe({ mLocation ->
                runWhenAttached { it.showPickupAndDropoff(mLocation.tap30Location, location) }
            }, { showError("An error occurred trying to fetch last active ride", it) })
        )
    }

    fun fetchLastActiveDrive() {
        addDisposable(getLastActiveDrive.execute(null)
            .subscribe({ activeDrive ->
                runWhenAttached { view ->
                    activeDrive.activeRideIndex?.let {
                        // The current ride is picked by activeRideIndex; a null index leaves the
                        // view unchanged.
                        view.showRoute(activeDrive.rides[it].destinations)
                    }
                }
            }, { error -> showError("An error occurred trying to fetch last active ride", error) })
        )
    }

    /**
     * The error is logged at once, while clearing the route waits until a view is attached.
     */
    private fun showError(message: String, error: Throwable) {
        Timber.e("$message , ${error.message}")
        runWhenAttached { view?.clearRoute() }
    }
}
