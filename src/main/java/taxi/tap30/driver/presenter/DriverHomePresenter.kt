/*
 * Drives a driver's map home screen by wiring use cases, event buses and session repositories to a
 * MapView through RxJava subscriptions. Each subscription is registered with addDisposable, and
 * each view update goes through the view's nullable reference or runWhenAttached. onFirstAttach
 * starts the long-lived streams once, and onViewAttached re-reads the cached online status on
 * every attach. The last known location loads the heatmap, and later location updates reload it
 * only after a long move. setOnlineStatus sends status changes, and its error handlers put the
 * view back to a status that matches the outcome.
 */
package taxi.tap30.driver.presenter

import android.location.Location
import com.logger.core.Logger
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import core.executor.PostExecutionThread
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.driver.GetBackgroundCheckAlert
import taxi.tap30.driver.domain.driver.GetDriverEntity
import taxi.tap30.driver.domain.driver.GetHeatmap
import taxi.tap30.driver.domain.driver.GetOfflineMessage
import taxi.tap30.driver.domain.driver.UpdateOnlineStatus
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.DriverStatus.OFFLINE
import taxi.tap30.driver.domain.entity.DriverStatus.ONLINE
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent
import taxi.tap30.driver.domain.event.LocationUpdateEvent
import taxi.tap30.driver.domain.location.GetDriverLocation
import taxi.tap30.driver.domain.message.WatchMessages
import taxi.tap30.driver.domain.repository.SessionRepository
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.domain.subject.BooleanSubject
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.driver.errors.ErrorMessageParser
import taxi.tap30.driver.util.toGeoPoint
import taxi.tap30.driver.view.MapView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class DriverHomePresenter(
    private val getLastKnownLocation: GetDriverLocation,
    private val getHeatmapData: GetHeatmap,
    private val getOfflineMessage: GetOfflineMessage,
    private val updateDriverOnlineStatus: UpdateOnlineStatus,
    private val getCachedOnlineStatus: GetDriverEntity,
    private val negativeCreditActionBus: BooleanSubject,
    private val userBlockBus: RateSubject,
    private val postExecutionThread: PostExecutionThread,
    private val getBackgroundCheckAlert: GetBackgroundCheckAlert,
    private val driverOnlineStatusBus: ObservableSubject<DriverOnlineStatusEvent>,
    private val getMessageEvents: WatchMessages,
    private val developerSettingsRepository: SessionRepository,
    private val driverLocationRepository: TrackingRepository
) : AttachedViewPresenter<MapView>() {

    /**
     * Written only by observeDeveloperMode, which copies the session's interval into it. It holds
     * 2 until then.
     */
    var mode = 2
        private set
    /**
     * Written only by observeDeveloperMode. It is true when the session yields a location through
     * toLocation.
     */
    var backgroundCheckAlerted = false
        private set

    /**
     * The point the current heatmap was loaded for. It stays null until the first
     * onLocationUpdated call, and updates that are too close do not move it.
     */
    private var lastLocation: Location2? = null
    private var developerModeEnabled = false
    /**
     * Held apart from the other disposables so that loadOnlineStatus can cancel its previous fetch
     * before it starts a new one.
     */
    private var onlineStatusDisposable: Disposable? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        // The map is cleared before any subscription can draw on it, so leftovers from an earlier
        // screen are not mixed with new data.
        view?.clearMap()
        observeBackgroundCheckAlert()
        showLastKnownLocation()
        observeEvents()
        observeDeveloperSettings()
        if ("production" == "configurable") {
            observeDeveloperMode()
        }
    }

    private fun observeDeveloperSettings() {
        // Only emissions made while the repository reports isReady move the camera. They are
        // handled on the post-execution scheduler, and DeveloperSettingsErrorConsumer drops any
        // error.
        addDisposable(
            developerSettingsRepository.observeSession()
                .observeOn(postExecutionThread.scheduler)
                .filter { developerSettingsRepository.isReady() }
                .subscribe({
                    runWhenAttached { view -> view.moveTo(it.lat, it.lon) }
                }, DeveloperSettingsErrorConsumer)
        )
    }

    private fun observeEvents() {
        observeUserBlocks()
        observeOnlineStatusEvents()
        observeMessageEvents()
    }

    private fun observeUserBlocks() {
        addDisposable(
            userBlockBus.toObservable()
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // Every block event forces the OFFLINE status buttons, whatever the payload.
                    runWhenAttached { view?.showStatusButtons(OFFLINE) }
                    Logger.logError("User block event received... $it")
                }, UserBlockErrorConsumer)
        )
    }

    private fun observeOnlineStatusEvents() {
        addDisposable(
            driverOnlineStatusBus.observable
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    Logger.logInfo("New driver online-status is received... online-status-event: $it")
                    // The buttons follow each status event from the bus, so a status change from
                    // anywhere else in the app is shown here as well.
                    this.runWhenAttached { view -> view.showStatusButtons(it.driverOnlineStatus) }
                }, OnlineStatusEventErrorConsumer)
        )
    }

    private fun observeMessageEvents() {
        // This chain has no observeOn, so its callbacks run on whatever thread the message stream
        // emits on.
        addDisposable(
            getMessageEvents.execute(Unit)
                .filter(UnreadCountFilter)
                .subscribe({
                    // The cast holds only because UnreadCountFilter lets through nothing but
                    // UnreadCountUpdated events.
                    val event = it as MessageEvent.UnreadCountUpdated
                    // The padding is the total unread count only when there are unread private
                    // messages. For example, 3 unread messages with one of them private give a
                    // padding of 3, and 3 unread public-only messages give 0.
                    if (event.unreadMessageData.hasUnreadPrivate()) {
                        runWhenAttached { view?.setMapTopPadding(event.unreadMessageData.getTotalUnreadCount()) }
                    } else {
                        runWhenAttached { view?.setMapTopPadding(0) }
                    }
                }, MessageEventErrorConsumer)
        )
    }

    private fun observeBackgroundCheckAlert() {
        // This uses the three-argument subscribe. An emitted alert becomes a map warning, and the
        // completion callback only logs a line.
        addDisposable(
            getBackgroundCheckAlert.execute(null)
                .subscribe({ alert -> runWhenAttached { view?.showMapWarning(alert) } }, BackgroundCheckErrorConsumer,
                    BackgroundCheckDocsAction)
        )
    }

    private fun showLastKnownLocation() {
        val disposable = fetchLastKnownLocation()
            .subscribe({ lastKnownLocation ->
                runWhenAttached {
                    view?.showLocation(lastKnownLocation.tap30Location)
                    // The fetched location is also passed to onLocationUpdated. Because
                    // lastLocation is still null at this point, the first heatmap load happens
                    // here.
                    onLocationUpdated(lastKnownLocation.tap30Location)
                }
            }, LastKnownLocationErrorConsumer)
        addDisposable(disposable)
    }

    private fun fetchLastKnownLocation(): Single<DriverLocation> = getLastKnownLocation.execute(null)

    /**
     * Public so that the view can pass in live location updates. It shares lastLocation with the
     * first-location path above.
     */
    fun onLocationUpdated(location: Location2) {
        if (lastLocation == null) {
            lastLocation = location
            loadHeatmap(location)
        } else {
            lastLocation?.let {
                val results = FloatArray(1)
                // distanceBetween writes the distance in meters into results[0].
                android.location.Location.distanceBetween(
                    it.latitude,
                    it.longitude,
                    location.latitude,
                    location.longitude,
                    results
                )
                // heatmap is reloaded only after moving more than 10 km
                if (results[0] > 10_000) {
                    lastLocation = location
                    loadHeatmap(location)
                }
            }
        }
    }

    /**
     * Only animates the camera. It does not touch lastLocation or the heatmap.
     */
    fun refreshLocation() {
        addDisposable(getLastKnownLocation.execute(null)
            .subscribe({ runWhenAttached { view -> view.animateToLocation(it.tap30Location) } }, LastLocationErrorConsumer))
    }

    private fun loadHeatmap(location: Location2) {
        Logger.logInfo("load heatmap data")

        // Each call starts a separate request, and earlier requests are not cancelled. When two
        // responses overlap, the last one to arrive is the heatmap that stays shown.
        val heatmapDisposable = getHeatmapData.execute(location).subscribe({ heatmap ->
            runWhenAttached { view?.showHeatmap(heatmap) }
        }, HeatmapErrorConsumer)

        addDisposable(heatmapDisposable)
    }

    fun loadOfflineMessage() {
        showOfflineMessage()
    }

    private fun showOfflineMessage() {
        addDisposable(getOfflineMessage.execute(null)
            .subscribe({ message -> runWhenAttached { view?.showOfflineMessage(message) } }, OfflineMessageErrorConsumer))
    }

    /**
     * Any status other than ONLINE takes the offline path. In both paths, setStatusChanging(true)
     * fires when the request is subscribed to, and onStatusChanged ends the changing state with
     * the final status.
     */
    fun setOnlineStatus(onlineStatus: DriverStatus) {
        if (onlineStatus == ONLINE) {
            addDisposable(
                updateDriverOnlineStatus.execute(ONLINE)
                    .doOnSubscribe { runWhenAttached { view?.setStatusChanging(true) } }
                    .subscribe(
                        {
                            runWhenAttached {
                                Logger.logInfo("Driver's online status is updated successfully to online")
                                view?.onStatusChanged(ONLINE)
                            }
                        },
                        SetOnlineErrorConsumer()
                    )
            )
        } else {
            addDisposable(
                updateDriverOnlineStatus.execute(OFFLINE)
                    .doOnSubscribe { runWhenAttached { view?.setStatusChanging(true) } }
                    .subscribe(
                        {
                            runWhenAttached {
                                Logger.logInfo("Driver's online status is updated successfully to offline")
                                view?.onStatusChanged(OFFLINE)
                            }
                        },
                        {
                            Logger.logError("Driver's online status could not change to offline... $it")
                            // A failed switch to offline puts the view back to ONLINE, because the
                            // driver stays online.
                            runWhenAttached { view?.onStatusChanged(ONLINE) }
                        })
            )
        }
    }

    fun openCreditScreen() {
        // Sends true on the bus and does nothing else here.
        negativeCreditActionBus.send(true)
    }

    @Suppress("ConstantConditionIf")
    private fun observeDeveloperMode() {
        addDisposable(
            developerSettingsRepository.observeSession()
                .subscribe({
                    // These three fields are written before the compass branch below, so anything
                    // that reads them from inside runWhenAttached sees this emission's values.
                    developerModeEnabled = developerSettingsRepository.isReady() && "production" == "configurable"
                    backgroundCheckAlerted = it.toLocation() != null
                    mode = it.interval
                    // Ready with no location enables the compass, and not ready disables it. Ready
                    // with a location leaves the compass unchanged.
                    if (developerSettingsRepository.isReady() && it.toLocation() == null) {
                        runWhenAttached(MarkOnlineAction)
                    } else if(!developerSettingsRepository.isReady()) {
                        runWhenAttached(MarkOfflineAction)
                    }
                }, IgnoreErrorConsumer)
        )
    }

    fun updateLocation(location: LatLng) {
        // The saved location has fixed accuracy 1, zero bearing and zero speed, and its timestamp
        // is taken at the time of the call.
        developerSettingsRepository.saveLocation(
            DriverLocation(
                tap30Location = location.toGeoPoint(),
                timestamp = System.currentTimeMillis(),
                accuracy = 1f,
                bearing = 0f,
                speed = 0f
            )
        )
    }

    fun isMockLocationAllowed(): Boolean {
        return developerSettingsRepository.isLoggedIn()
    }

    /**
     * Wraps the platform Location in a LocationUpdateEvent and adds it to the tracking repository
     * without any filtering.
     */
    fun saveDriverLocation(location: Location) {
        driverLocationRepository.addEvent(LocationUpdateEvent(location))
    }

    /**
     * Both calls fetch the driver entity. The first uses it for showStatusButtons and the second
     * for onStatusChanged.
     */
    override fun onViewAttached(view: MapView) {
        super.onViewAttached(view)
        // Unlike loadOnlineStatus, this subscription is not cancelled before it is added again, so
        // each attach adds another one.
        observeCachedOnlineStatus()
        loadOnlineStatus()
    }

    private fun loadOnlineStatus() {
        // Cancelling the previous fetch keeps a slow response from an earlier attach from
        // overwriting the status of the current one.
        onlineStatusDisposable?.dispose()

        onlineStatusDisposable = getCachedOnlineStatus.execute(null)
            .doOnSubscribe {
                // This calls the nullable view directly instead of runWhenAttached, so it is
                // skipped when no view is set.
                view?.setStatusChanging(true)
            }
            .subscribe({
                runWhenAttached { view -> view.onStatusChanged(it) }
            }, {
                Logger.logError("Unusual error occurred, could not get driver's online status... $it")
                // If the fetch fails, onStatusChanged gets OFFLINE.
                view?.onStatusChanged(OFFLINE)
            })

        addDisposable(onlineStatusDisposable)
    }

    private fun observeCachedOnlineStatus() {
        addDisposable(
            getCachedOnlineStatus.execute(null)
                .subscribe({
                    runWhenAttached { view -> view.showStatusButtons(it) }
                }, CachedOnlineStatusErrorConsumer)
        )
    }

    /**
     * This is inner so it can reach view through the presenter. Throwables that toError maps to
     * nothing get only the OFFLINE status buttons and the log line.
     */
    private inner class SetOnlineErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Inside let, error is the mapped error with code and message, and it shadows the
            // Throwable parameter. After the let, error refers to the Throwable again.
            error.toError()?.let { error ->
                runWhenAttached {
                    // The negative-credit code shows the negative-credit card and the OFFLINE
                    // status buttons. Any other mapped error shows info text instead.
                    if (error.code == ErrorMessageParser.negativeCreditMessage) {
                        view?.showNegativeCreditCard(error.message)
                        view?.showStatusButtons(OFFLINE)
                    } else {
                        view?.showMapInfo(error.message)
                    }
                }
            }
            // This runs for every failure, mapped or not, so setStatusChanging always ends in
            // OFFLINE.
            runWhenAttached { view?.onStatusChanged(OFFLINE) }
            Logger.logError("Driver's online status could not change to online... $error")
        }
    }
}

/**
 * The consumers and actions below are stateless, file-level singletons that the presenter's
 * subscriptions share as error and completion handlers.
 */
private val BackgroundCheckErrorConsumer = Consumer<Throwable> {
    Logger.logError("Unusual error occurred during reading data from data-store(data about driver's background-check)... $it")
}

private val BackgroundCheckDocsAction = Action {
    Logger.logInfo("Background-check documents are given to Acme. No need to show any messages...")
}

/**
 * Logs only the throwable's message, at info level and without a stack trace.
 */
private val OfflineMessageErrorConsumer = Consumer<Throwable> { Logger.logInfo(it.message) }

private object OnlineStatusEventErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("Unusual error occurred, could not get DriverOnlineStatusEvent... $t")
    }
}

/**
 * Swallows every error, so a failing session stream ends without any trace.
 */
private object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are ignored
    }
}

/**
 * Swallows errors in the same way for the developer-settings camera stream.
 */
private object DeveloperSettingsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are ignored
    }
}

/**
 * Lets through only UnreadCountUpdated events, which makes the cast in observeMessageEvents hold.
 */
private object UnreadCountFilter : Predicate<MessageEvent> {
    override fun test(it: MessageEvent): Boolean {
        return it is MessageEvent.UnreadCountUpdated
    }
}

/**
 * Prints the stack trace instead of going through Logger like the other handlers.
 */
private object MessageEventErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

private object UserBlockErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("Unusual error occurred, could not get UserBlockEvent... $t")
    }
}

private object HeatmapErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Passes the throwable itself to Logger together with the message, instead of putting it
        // into the text.
        Logger.logError(t, "Could not get heat map data")
    }
}

private object LastLocationErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("Unusual error occurred, could not get last-known location... $t")
    }
}

private object LastKnownLocationErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("An error occurred trying to get last known location... $t")
    }
}

private object CachedOnlineStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.logError("Unusual error occurred during getting driver's online status... $t")
    }
}

/**
 * Enables the compass on the map and does nothing else.
 */
private object MarkOnlineAction : (MapView) -> Unit {
    override fun invoke(view: MapView) {
        view.setCompassEnabled(true)
    }
}

/**
 * Disables the compass on the map and does nothing else.
 */
private object MarkOfflineAction : (MapView) -> Unit {
    override fun invoke(view: MapView) {
        view.setCompassEnabled(false)
    }
}
