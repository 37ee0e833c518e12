/*
 * Keeps the drive-proposal polling service in step with a DriverStatus. When
 * bundle.isPollingNeeded() is true, save(bundle) starts Services with the DRIVE_PROPOSAL_POLLING
 * type through an Intent; otherwise it posts a stop event on the stop bus. Starting uses the
 * Android service call and stopping uses only the bus. Each subscription repeats the work and then
 * completes.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.DRIVE_PROPOSAL_POLLING

class DriveProposalPollingSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : ActiveStatusSaver {
    override fun save(bundle: DriverStatus): Completable =
            Completable.create {
                // The service type travels under the SERVICE_TYPE_ARG extra, so this key has to
                // match the one Services reads the extra back under.
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(DRIVE_PROPOSAL_POLLING))
                }

                if (bundle.isPollingNeeded()) {
                    // The result is the started component or null; it is only logged, so a null
                    // result still leads to completion below.
                    val serviceStartResult = context.startService(intent)
                    Timber.d("Service start result(from DriveProposalPollingJobSchedulerImp): $serviceStartResult")
                } else {
                    servicesStopBus.send(ServiceStopEvent(DRIVE_PROPOSAL_POLLING))
                    Timber.d("Event sent in order to make ride-proposal polling stop...")
                }

                it.onComplete()
            }

    /**
     * Stops proposal polling without looking at any status; the event is posted before completion
     * is signalled.
     */
    override fun save(): Completable =
            Completable.create {
                Timber.d("Event sent in order to make ride-proposal polling stop...")
                servicesStopBus.send(ServiceStopEvent(DRIVE_PROPOSAL_POLLING))

                it.onComplete()
            }
}
