/*
 * Loads a drive's details and turns them into a flat list of ride, task and separator items for a
 * trip view. It also draws the trip from the driver's last known location to a given location.
 * Loading starts on first attach with the view's drive id and can be called again. A loading flag,
 * raised on subscribe and cleared on either outcome, drops calls made while a request is running.
 * Every view call goes through runWhenAttached.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger.logcat
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.entity.ListItem
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind
import taxi.tap30.driver.domain.entity.TaskStatus
import taxi.tap30.driver.domain.g.drive.GetDriveDetailsUseCase
import taxi.tap30.driver.domain.location.GetDriverLocation
import taxi.tap30.driver.view.TripDetailView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RideGuidePresenter(
        private val driveGuideUseCase: GetDriveDetailsUseCase,
        private val lastKnownLocationUseCase: GetDriverLocation
) : AttachedViewPresenter<TripDetailView>() {

    /**
     * True from subscription until the success or error handler runs; read only by loadRideGuide
     * to skip overlapping requests.
     */
    private var loading: Boolean = false

    override fun onFirstAttach() {
        super.onFirstAttach()
        runWhenAttached {
            // The view supplies the drive id to load.
            loadRideGuide(it.driveId)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun loadRideGuide(driveId: String) {
        // A request is already in flight
        if (loading) return
        // doOnSubscribe sets the flag before the request starts, so a second call arriving before
        // a result returns early; doOnSuccess hides the progress bar before the subscribe handler
        // builds the list.
        addDisposable(driveGuideUseCase.execute(driveId)
                .doOnSubscribe {
                    setLoading(true)
                    runWhenAttached {
                        it.setRefreshing(true)
                    }
                }
                .doOnSuccess {
                    runWhenAttached {
                        it.hideProgressBar()
                    }
                }
                .subscribe({ driveDetails ->
                    setLoading(false)
                    runWhenAttached { it.setRefreshing(false) }

                    driveDetails.drive.apply {
                        val driveGuideItems = driveDetails.driveGuideItems
                        val items = mutableListOf<ListItem>()
                        // Canceled rides never appear, and finished ones are dropped only for
                        // NORMAL drives, so LINE drives still list them. Any other route kind adds
                        // no ride items.
                        val activeRides = rides.filterNot { it.status == RideStatus.CANCELED }
                        when (serviceCategoryType) {
                            RouteKind.NORMAL -> {
                                activeRides.filterNot { it.status == RideStatus.FINISHED }.forEach {
                                    // Each listed NORMAL ride must carry a passengerShare, and
                                    // each LINE ride must also carry a numberOfPassengers, since
                                    // both are force-unwrapped.
                                    items.add(
                                            ListItem.RideItem.NormalRide(
                                                    it.passengerFullName,
                                                    it.waitingTime,
                                                    it.passengerPhoneNumber,
                                                    it.paymentMethod,
                                                    it.paymentNotes,
                                                    it.passengerShare!!))
                                }
                            }

                            RouteKind.LINE -> {
                                activeRides.forEach {
                                    items.add(
                                            ListItem.RideItem.LineRide(
                                                    it.passengerFullName,
                                                    it.numberOfPassengers!!,
                                                    it.passengerPhoneNumber,
                                                    it.paymentMethod,
                                                    it.paymentNotes,
                                                    it.passengerShare!!))
                                }
                            }
                            else -> {
                            }
                        }

                        // Separator(false) splits the ride block from the task block and is added
                        // even when no ride items were produced.
                        items.add(ListItem.Separator(false))

                        driveGuideItems.forEach {
                            when (it.status) {
                                TaskStatus.DONE, TaskStatus.CANCEL -> {
                                    items.add(
                                            ListItem.DoneItem(
                                                    it.title,
                                                    it.status == TaskStatus.CANCEL))
                                }

                                TaskStatus.ACTIVE, TaskStatus.TODO -> {
                                    if (it.location != null) {
                                        items.add(
                                                ListItem.LocationItem(
                                                        it.title,
                                                        it.description,
                                                        it.location))
                                    } else {
                                        items.add(
                                                ListItem.OnGoingItem(it.title))
                                    }
                                }
                                else -> {
                                }
                            }

                            items.add(ListItem.Separator(true))
                        }
                        runWhenAttached {
                            it.showGuidance(RideGuidanceData(items))
                        }
                    }
                }, { throwable ->
                    setLoading(false)
                    runWhenAttached { it.setRefreshing(false) }
                    logcat("An error occurred trying to fetch ride guide: ${throwable.message}")
                    throwable.printStackTrace()
                    // toError() may yield null, so the message handed to the view may be null.
                    runWhenAttached { it.showError(throwable, throwable.toError()?.message) }
                }))
    }

    fun onLocationUpdated(location: Location2) {
        // Passes null to the location use case and ignores its error argument. When no location
        // comes back nothing is shown; otherwise the trip is drawn from that location to the one
        // given.
        addDisposable(
                lastKnownLocationUseCase.execute(null).subscribe { loc, _ ->
                    loc?.let {
                        runWhenAttached { it.showTrip(loc, location) }
                    }
                })
    }

    data class RideGuidanceData(val rideGuideItems: List<ListItem>)
}
