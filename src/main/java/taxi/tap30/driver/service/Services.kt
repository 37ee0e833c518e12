/*
 * Hosts a set of driver-side micro services inside one Android Service, starting each from an
 * intent that carries a ServiceArgs and stopping them through events from a stop bus. onCreate
 * injects every lateinit dependency, starts the connectivity monitor and subscribes to the stop
 * bus, so nothing else may touch those fields earlier. onStartCommand maps the requested
 * ServiceType to a micro service start, and the location tracker also puts the service in the
 * foreground. Stop requests go through canStopService, which reads the cached online status and
 * the current drive from the two repositories.
 */
package taxi.tap30.driver.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import android.support.v4.app.NotificationCompat
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import taxi.tap30.driver.DriverApplication
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.UserRepository
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.location.ConnectivityMonitor
import taxi.tap30.driver.service.location.DrivePollingService
import taxi.tap30.driver.service.location.DriveProposalPollingService
import taxi.tap30.driver.service.location.FraudDetectionService
import taxi.tap30.driver.service.location.LocationTracker
import taxi.tap30.driver.service.location.ManagedService
import taxi.tap30.driver.service.location.OnlineStatusChecker
import taxi.tap30.driver.service.location.OverlayWidget
import taxi.tap30.driver.service.location.ServerConnectionMonitor
import taxi.tap30.sdk.arch.bus.EventBus

/**
 * A collection of micro services started and stopped by service type
 */

class Services : Service() {
    /**
     * Types of micro services this service can start and stop
     */
    enum class ServiceType {
        /**
         * ALL is only acted on when stopping; a start intent carrying ALL falls into the empty
         * else branch of onStartCommand.
         */
        LOCATION_TRACKER,
        SERVER_CONNECTION_CHECK,
        DRIVE_PROPOSAL_POLLING,
        DRIVE_POLLING,
        ONLINE_STATUS_POLLING,
        FLOATING_WIDGET_SHOW_CASE,
        ALL
    }

    /**
     * All of these are filled by injectDependencies in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationTrackerMicroService: LocationTracker
    /**
     * Used only as the event bus whose ServiceStopEvent stream drives handleStopEvent.
     */
    lateinit var serviceStopBus: DriverRideUseCase
    lateinit var driveProposalPollingMicroService: DriveProposalPollingService
    lateinit var drivePollingMicroService: DrivePollingService
    lateinit var essentialModulesRegistererMicroService: ConnectivityMonitor
    lateinit var onlineStatusPollingMicroService: OnlineStatusChecker
    lateinit var serverConnectionCheckerMicroService: ServerConnectionMonitor
    lateinit var essentialModulesObserverMicroService: FraudDetectionService
    lateinit var floatingWidgetMicroService: OverlayWidget
    lateinit var driverRepository: DriverRepository
    lateinit var driveRepository: UserRepository


    // TODO:Clean up memory
    private val disposables = CompositeDisposable()

    /**
     * getBinder always yields null, so clients cannot bind and the service is used only in started
     * mode.
     */
    override fun onBind(intent: Intent): IBinder? = getBinder(intent)

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
        // The connectivity monitor runs for the whole life of the service, independent of any
        // start intent, and is stopped only in the stopService override.
        essentialModulesRegistererMicroService.start()
        // Must follow injectDependencies, because the bus and the micro services it stops are
        // lateinit fields.
        subscribeStopBus(serviceStopBus, Consumer { handleStopEvent(it) })


    }

    override fun onDestroy() {
        // Disposing first keeps stop events from reaching micro services of a destroyed service.
        disposables.clear()
        super.onDestroy()
    }

    private fun injectDependencies() {
        DriverApplication.getComponent(applicationContext).getServicesBuilder().create().inject(this)
    }

    private fun <T> subscribeStopBus(bus: EventBus<T>, consumer: Consumer<T>) {
        // The subscription is made on the main thread, and errors go to ErrorLogger; under RxJava
        // rules an error ends the stream, so later stop events are no longer received.
        disposables.add(bus.toObservable().subscribeOn(AndroidSchedulers.mainThread()).subscribe(consumer, ErrorLogger))
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as a sticky restart delivers, or a missing extra gives null and the let
        // block is skipped; an extra of another Serializable type makes the cast throw.
        val serviceArgs: ServiceArgs? = intent?.getSerializableExtra("SERVICE_TYPE_ARG") as ServiceArgs?

        serviceArgs?.let {
            when (serviceArgs.serviceType) {
                ServiceType.LOCATION_TRACKER -> {
                    locationTrackerMicroService.start()
                    // Only the location tracker promotes the service to foreground, using the
                    // channel named by R.string.channel_id.
                    startForeground(123123,
                            NotificationCompat.Builder(this, getString(R.string.channel_id))
                                    .setContentTitle(getString(R.string.service_notification_title))
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.tap_30_floating_button))
                                    .setContentIntent(buildNotificationIntent())
                                    .setOngoing(false)
                                    .build()
                    )
                }
                ServiceType.FLOATING_WIDGET_SHOW_CASE -> floatingWidgetMicroService.start()
                ServiceType.ONLINE_STATUS_POLLING -> onlineStatusPollingMicroService.start()
                ServiceType.SERVER_CONNECTION_CHECK -> serverConnectionCheckerMicroService.start()
                ServiceType.DRIVE_PROPOSAL_POLLING -> driveProposalPollingMicroService.start()
                ServiceType.DRIVE_POLLING -> {
                    // Fraud detection is started together with drive polling but is stopped under
                    // a stricter rule in handleStopEvent.
                    drivePollingMicroService.start(ManagedService.StartType.FORCED)
                    essentialModulesObserverMicroService.start(ManagedService.StartType.FORCED)
                }
                else -> {
                }
            }
        }

        // After being killed the system recreates the service, running onCreate again and then
        // this method with a null intent.
        return Service.START_STICKY
    }


    /**
     * Builds the broadcast sent when the notification is clicked
     */
    private fun buildNotificationIntent(): PendingIntent? {
        // An implicit broadcast, so any receiver registered for this action handles the
        // notification click.
        val notificationIntent = Intent("ACTION_NOTIFICATION_CLICKED")

        // Request code 0 with FLAG_UPDATE_CURRENT means every call returns the same PendingIntent,
        // updated in place.
        return PendingIntent.getBroadcast(
                this@Services, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun handleStopEvent(e: ServiceStopEvent?) {
        // Outer gate: while the cached status is ONLINE nothing is stopped, and a null event is
        // ignored.
        if (canStopService(true, false) && e != null) {
            when (e.innerService) {
                ServiceType.ALL -> {
                    stopAllServices()
                }
                ServiceType.LOCATION_TRACKER -> {
                    // Only the driver-status and drive check passes here, so the tracker keeps
                    // running while a drive with a stored drive id is in progress.
                    if (canStopService(true, true)) {
                        locationTrackerMicroService.stop()
                        stopForegroundIfIdle()
                    }
                }
                ServiceType.FLOATING_WIDGET_SHOW_CASE -> if (canStopService(true, true)) {
                    floatingWidgetMicroService.stop()
                }
                ServiceType.ONLINE_STATUS_POLLING -> if (canStopService(true, true)) {
                    onlineStatusPollingMicroService.stop()
                }
                ServiceType.SERVER_CONNECTION_CHECK -> if (canStopService(true, true)) {
                    serverConnectionCheckerMicroService.stop()
                }
                // Proposal polling checks only the driver status, so it can stop during an active
                // drive.
                ServiceType.DRIVE_PROPOSAL_POLLING -> if (canStopService(true, false)) {
                    driveProposalPollingMicroService.stop()
                }
                // With a drive in progress and a stored drive id, drive polling stops but fraud
                // detection keeps running.
                ServiceType.DRIVE_POLLING -> {
                    if (canStopService(true, false)) {
                        drivePollingMicroService.stop()
                    }
                    if (canStopService(true, true)) {
                        essentialModulesObserverMicroService.stop()
                    }
                }
            }
        }
    }

    /**
     * Same split as handleStopEvent: proposal polling needs only a non-ONLINE status, everything
     * else also needs no active drive.
     */
    private fun stopAllServices() {
        if (canStopService(true, false)) {

            driveProposalPollingMicroService.stop()

        }
        if (canStopService(true, true)) {
            locationTrackerMicroService.stop()
            floatingWidgetMicroService.stop()
            serverConnectionCheckerMicroService.stop()
            onlineStatusPollingMicroService.stop()
            drivePollingMicroService.stop()
            essentialModulesObserverMicroService.stop()
            stopForegroundIfIdle()
        }
    }

    private fun stopForegroundIfIdle() {
        if (canStopService(true, true)) {
            // The true argument also removes the notification posted by startForeground.
            stopForeground(true)
        }
    }

    /**
     * Overrides the Context method, so this runs only when stopService is called on this instance;
     * it undoes the start made in onCreate before delegating.
     */
    override fun stopService(name: Intent): Boolean {
        essentialModulesRegistererMicroService.stop()
        stopForegroundIfIdle()
        return super.stopService(name)
    }

    /**
     * Determines if the service can be stopped according to some rules
     * Driver must not be ONLINE and there must be no drive in progress
     */
    private fun canStopService(checkDriverStatus: Boolean, checkDrive: Boolean): Boolean {
        // Example: status ONLINE gives false at once; status not ONLINE with checkDrive true, a
        // drive in progress and a stored id gives false; the same drive with readLastActiveDriveId
        // returning null, or no current drive, gives true.
        if (checkDriverStatus) {
            if (driverRepository.cachedOnlineStatus == DriverStatus.ONLINE) {
                return false
            }
        }
        if (checkDrive) {
            val drive = driveRepository.getCurrentDrive()
            // A null drive makes isInProgress() yield null, which is not true, so the drive check
            // passes.
            if (drive?.isInProgress() == true && driveRepository.readLastActiveDriveId() != null) {
                return false
            }
        }

        return true
    }

    /**
     * The Nothing? return type allows only null.
     */
    fun getBinder(intent: Intent): Nothing? = null

    /**
     * Used as the onError consumer of the stop bus subscription; it logs the throwable through
     * Timber.e.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        fun logError(e: Throwable) = Timber.e("Error occurred when trying to listen to the stop bus in services... $e")
    }

    companion object
}
