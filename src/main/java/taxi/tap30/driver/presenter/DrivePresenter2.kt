/*
 * Presenter for a ride screen that turns a stream of drive updates into calls on the RideView. On
 * first attach it moves the camera to the driver and subscribes to onDriveStatusChanged. That
 * subscription starts a fetch of the last active drive, whose result is sent back into the same
 * stream. It also follows the tracking repository to move the driver marker. Every drive from the
 * stream reaches updateDrive, which compares it with the previous drive, records the active ride's
 * status and routes the view to end of trip, home or a plain update. User actions push their
 * results back through the same stream or straight into updateDrive, and each subscription is
 * registered with addDisposable.
 */
package taxi.tap30.driver.presenter

import core.executor.PostExecutionThread
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlin.Pair
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.MissionNotification
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent
import taxi.tap30.driver.domain.event.ServerConnectionEvent
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.driver.domain.connection.ServerConnectionOpen
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase
import taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase
import taxi.tap30.driver.domain.driver.GetGpsStatus
import taxi.tap30.driver.domain.location.GetDriverLocation
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery
import taxi.tap30.driver.mapper.RideReceiptMapper
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase
import taxi.tap30.driver.util.toGeoPoint
import taxi.tap30.driver.view.RideView

/**
 * The first eleven constructor arguments are kept as fields; the last six are only handed to
 * ConnectionStatusPresenter and are not used again here.
 */
class DrivePresenter2(
    private val getLastActiveDrive: GetActiveDriveUseCase,
    private val scheduler: RecordSaver,
    private val errorParser: ErrorMapper,
    private val onDriveStatusChanged: ThreadSwitchedQueryUseCase,
    private val getSupportNumber: SupportPhoneNumberQuery,
    private val updateRideStatus: SaveRideLocationUseCase,
    private val getLastKnownLocation: GetDriverLocation,
    private val endOfTripViewModelDataMapper: RideReceiptMapper,
    private val driverLocationRepository: TrackingRepository,
    private val cancelRide: UpdateRideUseCase,
    private val getDrive: FetchDriveUseCase,
    gpsModuleBus: ObservableSubject<GpsModuleStatusChangeEvent>,
    postExecutionThread: PostExecutionThread,
    serverConnectionBus: ObservableSubject<ServerConnectionEvent>,
    getConnectionToServerStatus: ServerConnectionOpen,
    getGpsModuleStatus: GetGpsStatus,
    userBlockBus: RateSubject
) : ConnectionStatusPresenter<RideView>(
    gpsModuleBus,
    postExecutionThread,
    serverConnectionBus,
    getConnectionToServerStatus,
    getGpsModuleStatus,
    userBlockBus
) {

    private var themeColor: String? = null

    /**
     * The last drive passed to updateDrive, null until the first one arrives; it is the "old"
     * drive for notifyDriveChange and supplies the ids used by cancelRide and showCurrentDrive.
     */
    var currentDrive: Drive? = null
        private set

    /**
     * Status of the active ride as last seen by hasStatusChanged; it starts null, so the first
     * drive that has an active ride counts as a change.
     */
    private var currentStatus: RideStatus? = null

    /**
     * Handle to the tracking-state subscription, kept so that startPolling and stopPolling can
     * replace or drop exactly that one.
     */
    private var pollingSubscription: Disposable? = null

    /**
     * Ride ids already reported by handleLineFinish; the list is never cleared, so each ride id
     * triggers the payment view at most once for the life of this presenter.
     */
    private val finishedPassengers = mutableListOf<Int>()

    // notifications already shown, keyed by their id and title
    private var displayedMessages = hashMapOf<Pair<Int, String>, String>()

    /**
     * Connection, disconnection and user-block callbacks from the base presenter lead to no action
     * in this screen.
     */
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    override fun onUserBlocked() {
    }

    /**
     * Every view call in this class goes through this wrapper, which hands the action to the base
     * class's runWhenAttached.
     */
    private fun runOnView(action: (RideView) -> Unit) = runWhenAttached(action)

    /**
     * The order is: move the camera, then subscribe to the status stream (which triggers the first
     * drive fetch), then start following the driver's tracked location.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        loadDriveForView()
        observeDriveStatus()
        startPolling()
    }

    /**
     * Hands the drive to the RecordSaver; success is only logged, while a failure also reaches the
     * view through logError.
     */
    private fun schedulePollingFor(drive: Drive) {
        addDisposable(
            scheduler.save(drive).subscribe({
                Timber.d("Drive polling service scheduled successfully")
            }) {
                logError("Drive polling service schedule faced an error", it)
            }
        )
    }


    /**
     * The fetched drive is sent into onDriveStatusChanged, so it reaches updateDrive through
     * observeDriveStatus; it is also set on the view directly and scheduled for polling.
     */
    private fun fetchLastActiveDrive() {
        addDisposable(
            getLastActiveDrive.execute(null).subscribe({ drive ->
                onDriveStatusChanged.send(drive)
                schedulePollingFor(drive)
                runOnView { it.setDrive(drive) }
            }) {
                logError("An error occurred trying to fetch last active drive", it)
            }
        )
    }

    // a line ride that has just finished is reported only once
    private fun handleLineFinish(
        drive: Drive
    ) {

        // Only LINE drives are checked; other route kinds never show the per-ride payment view.
        if (drive.serviceCategoryType == RouteKind.LINE) {
            // Only the first finished, unreported ride is taken per call. With rides 5 and 7 both
            // finished and none reported, ride 5 is shown now and ride 7 is shown on the next
            // update.
            val finished = drive.rides.firstOrNull {
                it.status == RideStatus.FINISHED && !finishedPassengers.contains(it.rideId)
            }
            if (finished != null) {
                finishedPassengers.add(finished.rideId)
                runOnView {
                    it.showPaymentForRide(finished.passengerShare, finished.paymentMethod)
                }
            }
        }


    }

    /**
     * fetchLastActiveDrive runs from doOnSubscribe, so the first drive load starts as part of this
     * subscription. An error ends the subscription in RxJava, and nothing here subscribes again.
     */
    private fun observeDriveStatus() {
        addDisposable(
            onDriveStatusChanged.toObservable()
                .doOnSubscribe {
                    fetchLastActiveDrive()
                }
                .subscribe({ newDrive ->
                    updateDrive(newDrive)
                }) { logError("drive-polling problem: An error occurred trying to listening drive status change", it) }
        )
    }

    /**
     * Central handler for each new drive; it is called from the status stream and directly by
     * cancelRide.
     */
    fun updateDrive(newDrive: Drive) {


        // The comparison must happen before currentDrive is overwritten below. On the very first
        // drive there is nothing to compare, so no ride options are shown.
        currentDrive?.let {
            notifyDriveChange(newDrive, it)
        }
        currentDrive = newDrive
        themeColor = newDrive.themeColor.value
        runOnView { it.applyThemeColor(newDrive.themeColor.value) }
        handleLineFinish(newDrive)
        showArrivalStops(newDrive)
        // hasStatusChanged also records the new status, so this branch runs once per change of the
        // active ride's status, not once per update.
        if (hasStatusChanged(newDrive)) {
            refreshRidePosition()
            // The active ride has moved on (on board, or the next passenger), so no no-show offer stands.
            runOnView { it.hideNoShowButton() }
        }
        newDrive.notification?.let {
            showMessage(
                it,
                newDrive.themeColor.value
            )
        }

        // A FINISHED drive opens the end-of-trip screen only while at least one finished ride is
        // unrated; once all are rated, a FINISHED update leaves the view unchanged. Any status
        // other than FINISHED or CANCELED refreshes the view.
        when (newDrive.status) {
            DriveStatus.FINISHED -> {
                if (newDrive.rides.any { !it.isPassengerRated && it.status == RideStatus.FINISHED })
                    runOnView {
                        it.openEndOfTrip(
                            endOfTripViewModelDataMapper.toViewModel(newDrive)
                        )
                    }
            }
            DriveStatus.CANCELED -> runOnView { it.openHome() }
            else -> {
                runOnView { it.updateDrive(newDrive) }
            }
        }
    }

    /**
     * Sends the view the results of comparing the new drive with the previous one, together with
     * the old and new prices.
     */
    private fun notifyDriveChange(newDrive: Drive, oldDrive: Drive) {
        runOnView {
            it.showRideOptions(
                newDrive.sharesActiveRideWith(oldDrive),
                newDrive.findCanceledRideIndex(oldDrive),
                oldDrive.price,
                newDrive.price
            )
        }
    }

    /**
     * Returns true only when the drive has an active ride whose status differs from the stored
     * one, and stores that status. Example: stored null, new DRIVER_ASSIGNED gives true;
     * DRIVER_ASSIGNED again gives false; then ON_BOARD gives true. A drive without an active ride
     * gives false and leaves the stored status as it was.
     */
    fun hasStatusChanged(newDrive: Drive): Boolean {
        val acceptedRidePosition = newDrive.activeRideIndex
        if (acceptedRidePosition != null) {
            val newStatus = newDrive.rides[acceptedRidePosition].status

            if (currentStatus != newStatus) {
                currentStatus = newDrive.rides[acceptedRidePosition].status
                return true
            }
        }
        return false
    }

    /**
     * The ride loading indicator is shown on subscribe and hidden in doFinally, so it closes on
     * success and on error alike. A non-null result is sent into the status stream, which brings
     * it through updateDrive.
     */
    fun updateDriveStatus(pair: Pair<Int, RideStatus>) {
        addDisposable(updateRideStatus.execute(Pair(pair.first, pair.second))
            .doOnSubscribe {
                runOnView { it.showRideLoading() }
            }
            .doFinally(Action {
                runOnView { it.hideRideLoading() }
            })
            .subscribe({ drive ->
                drive?.let { onDriveStatusChanged.send(it) }
                runOnView { it.hideNoShowButton() }
            }) {
                logError("An error occurred during updating drive's status...", it)
            }
        )
    }

    private fun showMessage(
        notification: MissionNotification,
        themeColor: String
    ) {
        // Deduplication uses the ride id and goal pair; the stored message text is never compared,
        // so a new message with the same pair is not shown.
        if (!displayedMessages.containsKey(notification.rideId to notification.goal)) {
            displayedMessages[notification.rideId to notification.goal] = notification.message
            runOnView { it.showNotification(notification.message, themeColor) }
        }
    }

    /**
     * Chains two lookups: the driver's last known location, then the last active drive, which
     * fetchLastActiveRide uses to redraw the route.
     */
    private fun refreshRidePosition() {
        var p2 = getLastKnownLocation.execute(null)
            .subscribe({
                fetchLastActiveRide(it)
            }, {
                logError("An error occurred trying to fetch last known location", it)
            })
        addDisposable(p2)
    }

    /**
     * Only moves the camera to the driver's last known location; it does not load or show a drive.
     */
    fun loadDriveForView() {
        addDisposable(

            getLastKnownLocation.execute(null)
                .subscribe({ location ->

                    runOnView {
                        it.moveCameraToDriver(location)
                    }
                }) {
                    logError("An error occurred trying to fetch last known location", it)
                }
        )
    }

    /**
     * Draws the pickup point for DRIVER_ASSIGNED and the destination stops for ON_BOARD or
     * DRIVER_ARRIVED. Other statuses, or a drive without an active ride, leave the map unchanged.
     */
    private fun showArrivalStops(newDrive: Drive) {
        val acceptedRidePosition = newDrive.activeRideIndex
        if (acceptedRidePosition != null) {
            val acceptedRideStatus = newDrive.rides[acceptedRidePosition].status
            when (acceptedRideStatus) {
                RideStatus.DRIVER_ASSIGNED -> {
                    runOnView {
                        it.removeFocusMarker()
                        it.showPickup(newDrive.rides[acceptedRidePosition].origin.location)
                    }
                }
                RideStatus.ON_BOARD, RideStatus.DRIVER_ARRIVED -> {
                    runOnView {
                        it.removeFocusMarker()
                        it.showRouteStops(newDrive.rides[acceptedRidePosition].destinations.map { destination -> destination.location })
                    }
                }
                else -> {
                }
            }
            return
        }

    }

    /**
     * Fetches the drive again, rather than using currentDrive, and draws its route from the given
     * driver location.
     */
    private fun fetchLastActiveRide(location: DriverLocation) {
        addDisposable(
            getLastActiveDrive.execute(null)
                .subscribe({ drive ->
                    showRideRoute(drive, location.tap30Location)
                }) {
                    logError("An error occurred trying to fetch last active ride", it)
                }
        )
    }

    /**
     * Unlike showArrivalStops, this also passes the driver's location to showStops and places the
     * driver marker, so the drawn route starts at the driver.
     */
    private fun showRideRoute(drive: Drive, driverLocation: Location2) {
        val acceptedRidePosition = drive.activeRideIndex
        if (acceptedRidePosition != null) {
            when (drive.rides[acceptedRidePosition].status) {
                RideStatus.ON_BOARD, RideStatus.DRIVER_ARRIVED -> {
                    runOnView {
                        it.showStops(
                            driverLocation,
                            drive.rides[acceptedRidePosition].destinations.map { destination -> destination.location }
                        )
                        it.removeFocusMarker()
                        it.showRouteStops(drive.rides[acceptedRidePosition].destinations.map { destination -> destination.location })
                        it.showDriverMarker(driverLocation)
                    }
                }
                RideStatus.DRIVER_ASSIGNED -> {
                    runOnView {
                        it.showStops(
                            driverLocation,
                            mutableListOf(drive.rides[acceptedRidePosition].origin.location)
                        )
                        it.showDriverMarker(driverLocation)
                        it.showPickup(drive.rides[acceptedRidePosition].origin.location)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The fetched number goes straight to the view's callSupport. A failure is shown through
     * logError.
     */
    fun fetchSupportNumber() {
        addDisposable(
            getSupportNumber.execute(null)
                .subscribe({ number -> runOnView { it.callSupport(number) } })
                {
                    logError("An error occurred trying to fetch support number", it)
                }
        )
    }

    /**
     * NORMAL drives call the active ride's passenger directly. LINE drives offer a dialog with the
     * phone numbers of all rides in the drive. Other route kinds do nothing.
     */
    fun callPassenger() {
        addDisposable(
            getLastActiveDrive.execute(null)
                .subscribe({ drive ->
                    if (drive.serviceCategoryType == RouteKind.NORMAL)
                        drive.activeRideIndex?.let { idx ->
                            runOnView {
                                it.callPassenger(drive.rides[idx].passengerPhoneNumber)
                            }
                        }
                    else if (drive.serviceCategoryType == RouteKind.LINE) {
                        runOnView {
                            it.showCallPassengerDialog(drive.rides.map { ride -> ride.passengerPhoneNumber }, drive.themeColor.value)
                        }
                    }
                }) { logError("An error occurred trying to fetch last active drive", it) }
        )

    }

    /**
     * Every failure routed here is both logged and shown on the view as a message mapped by
     * ErrorMapper.
     */
    private fun logError(
        message: String,
        throwable: Throwable
    ) {
        Timber.e("$message , ${throwable.message} : $throwable")
        runOnView { it.showRideError(errorParser.mapErrorToMessage(throwable)) }
    }

    /**
     * Each call runs a fresh location lookup and then, inside it, a drive lookup; the inner
     * subscription is registered separately so it can be disposed with the others.
     */
    fun observeDriveEndLocation() {
        addDisposable(
            getLastKnownLocation.execute(null)
                .subscribe({ location ->
                    addDisposable(
                        getLastActiveDrive.execute(null)
                            .subscribe({ drive ->
                                val acceptedRidePosition = drive.activeRideIndex
                                if (acceptedRidePosition != null) {
                                    val ride = drive.rides[acceptedRidePosition]
                                    when (drive.serviceCategoryType) {
                                        // LINE rides direct the driver to the pickup point, then
                                        // always to the first destination.
                                        RouteKind.LINE -> when (ride.status) {
                                            RideStatus.DRIVER_ASSIGNED -> runOnView {
                                                it.showDirections(location.tap30Location, ride.origin.location)
                                            }
                                            RideStatus.ON_BOARD, RideStatus.DRIVER_ARRIVED -> runOnView {
                                                it.showDirections(location.tap30Location, ride.destinations[0].location)
                                            }
                                            else -> {
                                            }
                                        }
                                        // For NORMAL rides with several destinations the routing
                                        // screen opens instead of single directions; a ride with
                                        // no destinations gets nothing.
                                        RouteKind.NORMAL -> when (ride.status) {
                                            RideStatus.DRIVER_ASSIGNED -> runOnView {
                                                it.showDirections(location.tap30Location, ride.origin.location)
                                            }
                                            RideStatus.ON_BOARD, RideStatus.DRIVER_ARRIVED -> runOnView {
                                                // several destinations are shown together, a single one as a route
                                                if (ride.destinations.size > 1) {
                                                    it.openRouting()
                                                } else if (ride.destinations.size == 1) {
                                                    it.showDirections(location.tap30Location, ride.destinations[0].location)
                                                }
                                            }
                                            else -> {
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }) {
                                logError("An error occurred trying to fetch last active drive", it)
                            }
                    )
                }) {
                    logError("An error occurred trying to fetch last known location", it)
                }
        )

    }

    /**
     * Passes its arguments straight to the view without using any presenter state.
     */
    fun showPassengerWaitingDialog(sequence: Int, rideId: Int, driveId: String, color: String) {
        runOnView { it.showPassengerWaitingDialog(sequence, rideId, driveId, color) }
    }

    /**
     * Requires currentDrive to have an active ride id and a drive id; the not-null assertions
     * throw before any request is made if either is missing.
     */
    fun cancelRide() {

        val rideId = currentDrive?.activeRideId!!
        // The ride is always cancelled with this fixed no-show reason code and an empty first
        // field.
        val cancellationReason =
            CancellationReason("", "PASSENGER_DID_NOT_SHOW_UP")
        // The drive is fetched again only after the cancellation completes, and the result goes
        // into updateDrive directly rather than through the status stream. The drive id is read
        // when this method runs, not when the cancel finishes.
        addDisposable(
            cancelRide.execute(rideId to cancellationReason)
                .doOnSubscribe {
                    runOnView { it.showNoShowLoading() }
                }
                .andThen(
                    getDrive.execute(currentDrive?.id!!)
                )
                .subscribe({ drive ->
                    updateDrive(drive)
                    runOnView { it.hideNoShowButton() }
                }) { error ->
                    Timber.e("Error occurred trying to cancel the active ride... $error")
                    // On failure only the loading indicator is hidden; the no-show button stays.
                    runOnView {
                        it.hideNoShowLoading()
                        it.showRideError(errorParser.mapErrorToMessage(error))
                    }
                }
        )
    }

    /**
     * Failures here are only logged; the view is not told about them.
     */
    fun openCancelDrive() {
        addDisposable(
            getLastActiveDrive.execute(null)
                .subscribe({ ride ->
                    runOnView { it.openCancelDrive(ride.id) }
                }) { t -> Timber.e("error in getLastActiveDrive $t") }
        )
    }

    /**
     * Opens the ride guidance screen with the current drive's id and theme colour.
     */
    fun showCurrentDrive() {

        // If no drive has reached updateDrive yet, the view receives no call.
        runOnView { view ->

            currentDrive?.let { currentDrive ->
                view.openRideGuidance(
                    currentDrive.id,
                    currentDrive.themeColor.value

                )
            }
        }
    }

    /**
     * stopPolling runs first so that only one tracking subscription exists at a time. Null events
     * are skipped, and on error the method calls itself to subscribe again.
     */
    fun startPolling() {
        stopPolling()
        pollingSubscription = driverLocationRepository.observeState()
            .subscribe({ event ->
                if (event != null) {
                    runOnView { it.showDriverMarker(event.newLocation.toGeoPoint()) }

                }
            }) {
                startPolling()
            }
        addDisposable(pollingSubscription!!)
    }

    /**
     * Removes the subscription from the base container before disposing it. When there is no
     * subscription, only the field is reset.
     */
    fun stopPolling() {
        pollingSubscription?.let {
            removeDisposable(it)
            if (!it.isDisposed)
                it.dispose()
        }
        pollingSubscription = null
    }

    companion object
}
