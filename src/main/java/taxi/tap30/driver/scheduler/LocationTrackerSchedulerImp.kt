/*
 * Drives the location-tracker service from a DriverStatus. If bundle.isPollingNeeded() is true,
 * save(bundle) asks Android to start Services with the LOCATION_TRACKER type; if not, it posts a
 * LOCATION_TRACKER stop event on the stop bus. save() posts only the stop event. Each call returns
 * a lazy Completable that does its work on subscription and then completes.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.PendingStatusSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.LOCATION_TRACKER

class LocationTrackerSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : PendingStatusSaver {
    override fun save(bundle: DriverStatus): Completable =
            Completable.create {
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(LOCATION_TRACKER))
                }

                if (bundle.isPollingNeeded()) {
                    // startService gives back the started component or null, and that value is
                    // only logged. If the call throws, Completable.create turns the throwable into
                    // an error signal.
                    val serviceStartResult = context.startService(intent)
                    Timber.d("Service start result(from LocationTrackerJobSchedulerImp): $serviceStartResult")
                } else {
                    // Stopping goes through the bus, not stopService, so the service stops only if
                    // something listening on the bus acts on this event type.
                    servicesStopBus.send(ServiceStopEvent(LOCATION_TRACKER))
                    Timber.d("Event sent in order to make location-tracker stop...")
                }

                it.onComplete()
            }

    /**
     * Unconditional stop: the tracker is told to stop whatever the current status is.
     */
    override fun save(): Completable =
            Completable.create {
                servicesStopBus.send(ServiceStopEvent(LOCATION_TRACKER))
                Timber.d("Event sent in order to make location-tracker stop...")

                it.onComplete()
            }
}
