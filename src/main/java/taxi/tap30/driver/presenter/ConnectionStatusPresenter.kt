/*
 * Tracks two flags, internetOk and gpsOn, and reports their combined state to subclasses through
 * onConnected and onDisconnected. On first attach it subscribes to the GPS bus, the server
 * connection bus and the user block subject, all handled on the post-execution scheduler. It then
 * checks the server once and, only if that succeeds, reads the current GPS status. onConnected
 * fires only when the event at hand leaves both flags true, while losing either one leads to
 * onDisconnected. A blocked-user code from the rate subject calls onUserBlocked.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import core.executor.PostExecutionThread
import taxi.tap30.driver.domain.connection.ServerConnectionOpen
import taxi.tap30.driver.domain.driver.GetGpsStatus
import taxi.tap30.driver.domain.entity.OnOffState
import taxi.tap30.driver.domain.entity.ResultStatus
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent
import taxi.tap30.driver.domain.event.ServerConnectionEvent
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

abstract class ConnectionStatusPresenter<V>(
        private val gpsModuleBus: ObservableSubject<GpsModuleStatusChangeEvent>,
        private val postExecutionThread: PostExecutionThread,
        private val serverConnectionBus: ObservableSubject<ServerConnectionEvent>,
        private val getConnectionToServerStatus: ServerConnectionOpen,
        private val getGpsModuleStatus: GetGpsStatus,
        private val userBlockBus: RateSubject
) : AttachedViewPresenter<V>() {

    /**
     * Both flags start true, so the first event alone decides the state; for example, a server OK
     * before any GPS event calls onConnected at once.
     */
    private var internetOk = true
    private var gpsOn = true

    abstract fun onConnected()
    abstract fun onDisconnected()

    override fun onFirstAttach() {
        super.onFirstAttach()
        observeGpsBus()
        observeServerConnection()
        observeUserBlock()
        checkServerConnection()
    }

    private fun observeGpsBus() {
        addDisposable(gpsModuleBus.observable
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ event ->
                    when (event.gpsModuleStatus) {
                        // A GPS ON event calls onConnected only if the internet is fine, while GPS
                        // OFF calls onDisconnected whatever internetOk holds.
                        OnOffState.ON -> runWhenAttached {
                            gpsOn = true
                            if (internetOk) onConnected()
                        }
                        OnOffState.OFF -> {
                            gpsOn = false
                            runWhenAttached { onDisconnected() }
                        }
                    }
                }, { e ->
                    gpsOn = false
                    logError("An error occurred trying to get gps status", e)
                }))
    }

    private fun observeServerConnection() {
        addDisposable(serverConnectionBus.observable
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ event ->
                    when (event.serverConnectionStatus) {
                        // Server events are acted on only while GPS is on. With gpsOn false, for
                        // example after a GPS OFF, an OK only sets internetOk, and onConnected
                        // waits for the next GPS ON.
                        ResultStatus.OK -> {
                            internetOk = true
                            if (gpsOn) runWhenAttached { onConnected() }
                        }
                        ResultStatus.ERR -> {
                            internetOk = false
                            if (gpsOn) runWhenAttached { onDisconnected() }
                        }
                    }
                }, { e ->
                    internetOk = false
                    logError("An error occurred trying to check internet ping", e)
                }))
    }

    private fun observeUserBlock() {
        addDisposable(userBlockBus.toObservable()
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ rateResponse ->
                    if (rateResponse.userBlock.code == "PERMISSION_DENIED_FOR_BLOCKED_USER")
                        onUserBlocked()
                }, { e ->
                    logError("An error occurred trying to check user block status", e)

                }))
    }

    /**
     * This one-time check runs after the bus subscriptions. GPS is queried only after the server
     * answers, and a failure reports onDisconnected without reading GPS.
     */
    private fun checkServerConnection() {
        addDisposable(getConnectionToServerStatus.execute(null)
                .subscribe({
                    internetOk = true
                    fetchGpsStatus()
                }, { e ->
                    internetOk = false
                    runWhenAttached { onDisconnected() }
                    logError("An error occurred trying to get server connection", e)
                }))
    }

    private fun fetchGpsStatus() {
        addDisposable(getGpsModuleStatus.execute(null)
                .subscribe({ status ->
                    if (status != null)
                        when (status) {
                            OnOffState.ON -> runWhenAttached {
                                gpsOn = true
                                if (internetOk) onConnected()
                            }
                            OnOffState.OFF -> runWhenAttached {
                                gpsOn = false
                                onDisconnected()
                            }
                        }
                }, { e -> logError("An error occurred trying to get gps status", e) }))
    }

    abstract fun onUserBlocked()

    /**
     * Only writes to the log; nothing is shown on a view.
     */
    private fun logError(s: String, e: Throwable) {
        Timber.e(s + " , " + e.message)
    }
}
