/*
 * Starts or stops drive polling to match the status of a Drive. save(bundle) launches the Services
 * component with the DRIVE_POLLING type while the drive is in progress, and otherwise posts a stop
 * event on the stop bus; save() always posts that stop event. The work runs lazily, again on each
 * subscription to the returned Completable, so subscribing twice sends the intent or event twice.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.DRIVE_POLLING

class DrivePollingSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : RecordSaver {

    override fun save(bundle: Drive): Completable {
        Timber.d("Schedule DrivePollingService for $bundle")

        return Completable.create {
            // A drive with an empty id is neither started nor stopped, yet the Completable below
            // still completes.
            if ("" != bundle.id) {
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(DRIVE_POLLING))
                }

                // Example: a FINISHED or CANCELED drive with a non-empty id takes the else branch
                // and sends ServiceStopEvent(DRIVE_POLLING) instead of calling startService.
                if (bundle.status.isInProgress()) {
                    // startService returns the started component or null, and that value is only
                    // logged; if the call throws, Completable.create delivers the throwable as an
                    // error instead of completion.
                    Timber.d("Start RidePollingService [Result: ${context.startService(intent)}]")

                } else {
                    servicesStopBus.send(ServiceStopEvent(DRIVE_POLLING))
                    Timber.d("No need for RidePollingService, So stop it")
                }
            }

            it.onComplete()
        }
    }

    override fun save(): Completable = Completable.create {

        // Stop RidePollingService
        servicesStopBus.send(ServiceStopEvent(DRIVE_POLLING))
        Timber.d("Stop RidePollingService")

        it.onComplete()
    }

    /**
     * Only IN_PROGRESS counts as running. The when has no else branch, so a new DriveStatus value
     * will not compile until it is mapped here.
     */
    private fun DriveStatus.isInProgress(): Boolean =
            when (this) {
                DriveStatus.IN_PROGRESS -> true
                DriveStatus.FINISHED -> false
                DriveStatus.CANCELED -> false
            }
}
