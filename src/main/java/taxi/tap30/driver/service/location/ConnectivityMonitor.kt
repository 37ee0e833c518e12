/*
 * Tracks whether the network, the GPS provider and the server are working, and reports each change
 * as a boolean to the EssentialModuleListener. On start it registers three broadcast receivers on
 * the background handler, then subscribes to two status use cases and three event buses. Every
 * path ends in one of three publish methods, which store the latest value in a field and then
 * forward an EssentialWorkingModuleStatus tagged with the module. Errors on a bus are reported as
 * that module being down, while errors from the status use cases are only logged. onStop
 * unregisters the receivers and tolerates any receiver that is not registered.
 */
package taxi.tap30.driver.service.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Handler
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.driver.GetGpsStatus
import taxi.tap30.driver.domain.driver.GetNetworkStatus
import taxi.tap30.driver.domain.entity.ConnectionState
import taxi.tap30.driver.domain.entity.EssentialWorkingModule
import taxi.tap30.driver.domain.entity.EssentialWorkingModuleStatus
import taxi.tap30.driver.domain.entity.OnOffState
import taxi.tap30.driver.domain.entity.ResultStatus
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent
import taxi.tap30.driver.domain.event.InternetConnectionEvent
import taxi.tap30.driver.domain.event.ServerConnectionEvent
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.errors.EssentialModuleListener
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver
import timber.log.Timber
import core.executor.UseCaseExecutor

class ConnectivityMonitor(
    private val context: Context,
    private val gpsStatusChangeReceiver: GpsStatusChangeReceiver,
    private val internetStatusChangeReceiver: InternetStatusChangeReceiver,
    private val notificationOnClickBroadcastReceiver: NotificationOnClickBroadcastReceiver,
    private val getGpsModuleStatus: GetGpsStatus,
    private val getNetworkModuleStatus: GetNetworkStatus,
    private val gpsModuleBus: ObservableSubject<GpsModuleStatusChangeEvent>,
    private val internetConnectionBus: ObservableSubject<InternetConnectionEvent>,
    private val serverConnectionBus: ObservableSubject<ServerConnectionEvent>,
    private val useCaseExecutor: UseCaseExecutor,
    private val essentialModuleErrorPrioritizer: EssentialModuleListener,
    private val backgroundHandler: Handler
) : ManagedService() {

    /**
     * Last published network status; it starts true, so the network counts as available until some
     * source reports otherwise.
     */
    private var networkModuleOn: Boolean = true
    private var gpsModuleOn: Boolean = true
    private var serverPingOk: Boolean = true
    /**
     * Publishes network module's status.
     *
     * @param status Network module's status.
     */
    private fun publishNetworkStatus(status: Boolean) {
        // The field is written before the listener is notified, so it already holds the new value
        // while the listener handles the change.
        networkModuleOn = status
        essentialModuleErrorPrioritizer.onStatusChanged(EssentialWorkingModuleStatus(EssentialWorkingModule.NETWORK_MODULE_STATUS, status))
    }

    /**
     * Publishes gps module's status.
     *
     * @param status Gps module's status.
     */
    private fun publishGpsStatus(status: Boolean) {
        gpsModuleOn = status
        essentialModuleErrorPrioritizer.onStatusChanged(EssentialWorkingModuleStatus(EssentialWorkingModule.GPS_MODULE_STATUS, status))
    }

    /**
     * Publishes server ping's status.
     *
     * @param status Server ping's status.
     */
    private fun publishServerPingStatus(status: Boolean) {
        serverPingOk = status
        essentialModuleErrorPrioritizer.onStatusChanged(EssentialWorkingModuleStatus(EssentialWorkingModule.SERVER_PING_STATUS, status))

    }


    /**
     * Receivers are registered first, then the two direct status queries run, and then the three
     * bus subscriptions start; each subscription is handed to addDisposable.
     */
    override fun onStart() {
        registerGpsReceiver()
        registerInternetReceiver()
        registerNotificationReceiver()
        subscribeNetworkStatus()
        subscribeGpsStatus()
        subscribeInternetConnection()
        subscribeGpsModuleEvents()
        subscribeServerPing()
    }

    /**
     * Registers [GpsStatusChangeReceiver] to listen to gps module status changes.
     */
    private fun registerGpsReceiver() {
        val gpsFilter = IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
        // A null permission means the broadcaster needs no permission, and the backgroundHandler
        // makes onReceive run on that handler's thread rather than the main thread.
        context.registerReceiver(gpsStatusChangeReceiver, gpsFilter, null, backgroundHandler)
    }

    /**
     * Registers [InternetStatusChangeReceiver] to listen to network connectivity changes.
     */
    private fun registerInternetReceiver() {
        val internetFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.registerReceiver(internetStatusChangeReceiver, internetFilter, null, backgroundHandler)
    }

    /**
     * Registers [NotificationOnClickBroadcastReceiver] to listen to notification on click events.
     */
    private fun registerNotificationReceiver() {
        val clickFilter = IntentFilter().apply {
            // This is a plain string action, so a sender must broadcast exactly this string for
            // the receiver to fire.
            addAction("ACTION_NOTIFICATION_CLICKED")
        }
        context.registerReceiver(notificationOnClickBroadcastReceiver, clickFilter, null, backgroundHandler)
    }


    /**
     * Subscribes to network module's status.
     */
    private fun subscribeNetworkStatus() {
        // Unlike the bus subscriptions below, no subscribeOn is applied here, so the work runs on
        // whatever scheduler the use case itself uses.
        getNetworkModuleStatus.execute(null)
            .subscribe(Consumer {
                // A null emission is skipped and nothing is published; for example, CONNECTED
                // leads to publishNetworkStatus(true).
                it?.let { state ->
                    val status = when (state) {
                        ConnectionState.CONNECTED -> true
                        ConnectionState.NOT_CONNECTED -> false
                    }
                    publishNetworkStatus(status)
                }
            }, NetworkStatusErrorHandler)
            .apply {
                addDisposable(this)
            }
    }

    /**
     * This handler only logs, so networkModuleOn keeps its previous value when the status query
     * fails.
     */
    private object NetworkStatusErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            logNetworkError(t)
        }

        private fun logNetworkError(e: Throwable?) {
            Timber.e("Unusual error occurred, could not get current network module's status... $e")
        }
    }

    /**
     * Subscribes to gps module's status.
     */
    private fun subscribeGpsStatus() {
        getGpsModuleStatus.execute(null)
            .subscribe(Consumer {
                it?.let { state ->
                    val status = when (state) {
                        OnOffState.ON -> true
                        OnOffState.OFF -> false
                    }
                    publishGpsStatus(status)
                    Timber.d("Gps module's status is $state...")
                }
            }, GpsStatusErrorHandler)
            .apply {
                addDisposable(this)
            }
    }

    /**
     * This handler only logs; gpsModuleOn and the listener are left untouched on failure.
     */
    private object GpsStatusErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            logGpsError(t)
        }

        private fun logGpsError(e: Throwable?) {
            Timber.e("Unusual error occurred, could not get current gps module's status... $e")
        }
    }


    /**
     * Subscribes to internet-connection's event bus and publishes the network module's status.
     */
    private fun subscribeInternetConnection() {
        // The subscription is set up on the executor's scheduler, and each InternetConnectionEvent
        // overrides whatever value the direct status query published earlier.
        internetConnectionBus.toObservable()
            .subscribeOn(useCaseExecutor.scheduler)
            .subscribe(Consumer {
                val status = when (it.internetConnectionStatus) {
                    ConnectionState.CONNECTED -> true
                    ConnectionState.NOT_CONNECTED -> false
                }
                publishNetworkStatus(status)
                Timber.d("Internet-connection status received successfully... ${it.internetConnectionStatus}")
            }, Consumer {
                // After onError, RxJava delivers nothing more on this subscription, so the network
                // stays reported as down until another source publishes.
                publishNetworkStatus(false)
                Timber.e("Unusual error occurred, could not get internetConnectionEvent... $it")
            })
            .apply {
                addDisposable(this)
            }
    }


    /**
     * Subscribes to gps-module's event bus and publishes the gps module's status.
     */
    private fun subscribeGpsModuleEvents() {
        // Each GPS event maps ON to true and OFF to false; for example, OFF calls
        // publishGpsStatus(false).
        gpsModuleBus.toObservable()
            .subscribeOn(useCaseExecutor.scheduler)
            .subscribe(Consumer {
                val status = when (it.gpsModuleStatus) {
                    OnOffState.ON -> true
                    OnOffState.OFF -> false
                }
                publishGpsStatus(status)
                Timber.d("Gps status change received successfully(${it.gpsModuleStatus})...")
            }, Consumer {
                // A failed bus counts as GPS being off, and this subscription then ends for good.
                publishGpsStatus(false)
                Timber.e("Unusual error occurred, could not get gpsModuleStatusChangeEvent... $it")
            })
            .apply {
                addDisposable(this)
            }
    }


    /**
     * Subscribes to server's connection event bus and publishes the
     * server ping's status.
     */
    private fun subscribeServerPing() {

        // The server's ping result maps OK to true and ERR to false before it reaches the
        // listener.
        serverConnectionBus.toObservable()
            .subscribeOn(useCaseExecutor.scheduler)
            .subscribe(Consumer {
                val status = when (it.serverConnectionStatus) {
                    ResultStatus.OK -> true
                    ResultStatus.ERR -> false
                }
                publishServerPingStatus(status)
                Timber.d("Server's ping status is successfully updated" +
                        " to ${it.serverConnectionStatus}...")
            }, Consumer {
                // A stream error counts as a failed ping, and no further server events arrive on
                // this subscription.
                publishServerPingStatus(false)
                Timber.e("There is no connection to the server... $it")
            })
            .apply {
                addDisposable(this)
            }
    }


    override fun onStop() {
        unregisterQuietly(gpsStatusChangeReceiver)
        unregisterQuietly(internetStatusChangeReceiver)
        unregisterQuietly(notificationOnClickBroadcastReceiver)
    }

    /**
     * Unregisters given [receiver] while ignoring [IllegalArgumentException].
     *
     * @param receiver Broadcast receiver.
     */
    private fun unregisterQuietly(receiver: BroadcastReceiver?) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so calling onStop twice, or before onStart, only logs.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Timber.d("IllegalArgumentException catched properly... $e")
        }
    }
}
