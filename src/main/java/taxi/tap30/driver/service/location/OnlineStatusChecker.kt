package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.domain.driver.GetOnlineStatus
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.repository.TrackingRepository

/**
 * Checks driver's online-status on a regular basis
 *
 * @property getDriverOnlineStatusFromServer given [GetOnlineStatus] interactor to fetch
 * the driver's online-status from server
 */
class OnlineStatusChecker(
        private val getDriverOnlineStatusFromServer: GetOnlineStatus,
        private val analyticsAgent: EventReporter,
        private val driverLocationRepository: TrackingRepository
) : ManagedService() {

    /**
     * 0 means no inconsistency has been seen yet. Otherwise this holds the wall-clock milliseconds
     * of the last OFFLINE result.
     */
    private var lastInconsistencyTime: Long = 0

    /**
     * Starts the checker by initiating a subscription for online-status-fetching
     */
    override fun onStart() {
        // The first fetch happens one minute after start, not immediately. switchMapSingle drops a
        // fetch still pending when the next tick arrives.
        addDisposable(
                Observable.interval(1, TimeUnit.MINUTES)
                        .switchMapSingle { getDriverOnlineStatusFromServer.execute(null) }
                        /*
                        We should ensure there will be no error at this point,
                        so use onErrorResumeNext(errorCondition, observable)
                        in your repository(datasource) operation implementation
                         */
                        .subscribe({
                            // A null status is ignored.
                            it?.let { driverStatus ->
                                when (driverStatus) {
                                    DriverStatus.ONLINE -> {
                                        Logger.debug("Driver's online-status is online. Everything ok...")
                                    }
                                    // Every OFFLINE result starts the repository again and reports
                                    // once, so a lasting mismatch repeats each minute.
                                    DriverStatus.OFFLINE -> {
                                        Logger.error("Driver's online-status is offline. But we think it is online. Inconsistency...")
                                        /*
                                        The online-status of driver on server and application are inconsistent.
                                        Driver thinks she is online but she is not!
                                        So start the location-service again to get rid of this inconsistency...
                                         */
                                        driverLocationRepository.start()
                                        /*
                                        Analytics report for checking possible inconsistency replication
                                         */
                                        analyticsAgent.reportOnlineStatusInconsistency(
                                                mode = "online_status_inconsistency",
                                                /*
                                                Duration between each inconsistency occurrence
                                                in millisecond unit with default value of 0
                                                 */
                                                lastTimeInconsistencyHappened = if (lastInconsistencyTime != 0L) {
                                                    // For example, a previous record at 1_000_000 and
                                                    // now 1_060_000 reports 60_000 ms.
                                                    System.currentTimeMillis() - lastInconsistencyTime
                                                } else {
                                                    // The first inconsistency after start reports a
                                                    // duration of 0.
                                                    0
                                                }
                                        )
                                        // Recorded after reporting, so the next report measures
                                        // the gap from this one.
                                        lastInconsistencyTime = System.currentTimeMillis()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }, OnlineStatusErrorConsumer)
        )
    }

    /**
     * Stop the checker
     */
    override fun onStop() {
        /*
        ManagedService is responsible for unsubscribing the disposables.
        So there is no need to do the unsubscription in its stop command.
         */
    }
}
