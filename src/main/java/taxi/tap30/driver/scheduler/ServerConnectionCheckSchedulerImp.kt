/*
 * Starts or stops the server-connection check from a DriverStatus. When bundle.isPollingNeeded()
 * is true, save(bundle) starts Services with the SERVER_CONNECTION_CHECK type; otherwise it posts
 * a stop event for that type on the stop bus. save() posts only the stop event. The work is
 * deferred until the returned Completable is subscribed and repeats on every subscription.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.IdleStatusSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.SERVER_CONNECTION_CHECK

class ServerConnectionCheckSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : IdleStatusSaver {
    override fun save(bundle: DriverStatus): Completable =
            Completable.create {
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(SERVER_CONNECTION_CHECK))
                }

                // Example: if isPollingNeeded() returns true, startService is called and its
                // component-or-null result is logged. If it returns false, only the stop event
                // goes out.
                if (bundle.isPollingNeeded()) {
                    val serviceStartResult = context.startService(intent)
                    Timber.d("Service start result(from ServerConnectionCheckJobScheduler): $serviceStartResult")
                } else {
                    // The stop path posts on the bus instead of calling stopService, so the check
                    // stops only through whatever subscribes to ServiceStopEvent.
                    servicesStopBus.send(ServiceStopEvent(SERVER_CONNECTION_CHECK))
                    Timber.d("Event sent in order to make server-connection-check stop...")
                }

                it.onComplete()
            }

    /**
     * Unconditional stop for the connection check; completion comes after the event is sent.
     */
    override fun save(): Completable =
            Completable.create {
                servicesStopBus.send(ServiceStopEvent(SERVER_CONNECTION_CHECK))
                Timber.d("Event sent in order to make server-connection-check stop...")

                it.onComplete()
            }
}
