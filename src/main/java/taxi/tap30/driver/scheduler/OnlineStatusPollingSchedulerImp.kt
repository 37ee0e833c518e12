/*
 * Starts or stops online-status polling from a DriverStatus. save(bundle) starts Services with the
 * ONLINE_STATUS_POLLING type when bundle.isPollingNeeded() is true, and otherwise posts the
 * matching stop event on the stop bus. save() posts only the stop event. Both methods defer their
 * work to subscription time and complete afterwards, so callers can chain them.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.BusyStatusSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.ONLINE_STATUS_POLLING

class OnlineStatusPollingSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : BusyStatusSaver {
    override fun save(bundle: DriverStatus): Completable =
            Completable.create {
                // The type under the SERVICE_TYPE_ARG extra decides which job Services runs, so
                // this must stay ONLINE_STATUS_POLLING to match the stop event sent below.
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(ONLINE_STATUS_POLLING))
                }

                if (bundle.isPollingNeeded()) {
                    val serviceStartResult = context.startService(intent)
                    Timber.d("Service start result(from OnlineStatusPollingJobSchedulerImp): $serviceStartResult")
                } else {
                    servicesStopBus.send(ServiceStopEvent(ONLINE_STATUS_POLLING))
                    Timber.d("Event sent in order to make location-tracker stop...")
                }

                // Completion is signalled after either branch, so the caller cannot tell whether
                // polling was started or stopped.
                it.onComplete()
            }

    /**
     * Stops online-status polling regardless of any status, by posting the event before
     * completion.
     */
    override fun save(): Completable =
            Completable.create {
                servicesStopBus.send(ServiceStopEvent(ONLINE_STATUS_POLLING))
                Timber.d("Event sent in order to make online-status polling stop...")

                it.onComplete()
            }
}
