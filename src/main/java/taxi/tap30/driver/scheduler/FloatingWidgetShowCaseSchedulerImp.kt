/*
 * Shows or hides the floating-widget show case depending on a DriverStatus. save(bundle) starts
 * Services with the FLOATING_WIDGET_SHOW_CASE type when bundle.isPollingNeeded() is true, and
 * otherwise posts a matching ServiceStopEvent on the stop bus; save() only posts the stop event.
 * Nothing happens until the returned Completable is subscribed, and each subscription repeats the
 * start or stop.
 */
package taxi.tap30.driver.scheduler

import android.content.Context
import android.content.Intent
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.OfflineStatusSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.ServiceArgs
import taxi.tap30.driver.service.Services
import taxi.tap30.driver.service.Services.ServiceType.FLOATING_WIDGET_SHOW_CASE

class FloatingWidgetShowCaseSchedulerImp(
        private val context: Context
        , private val servicesStopBus: DriverRideUseCase
) : OfflineStatusSaver {

    override fun save(bundle: DriverStatus): Completable =
            Completable.create {
                // The intent is built on both branches, but it is used only when the service is
                // started.
                val intent = Intent(context, Services::class.java).apply {
                    putExtra("SERVICE_TYPE_ARG", ServiceArgs(FLOATING_WIDGET_SHOW_CASE))
                }

                // Example: a status for which isPollingNeeded() is false sends
                // ServiceStopEvent(FLOATING_WIDGET_SHOW_CASE) and never calls startService.
                if (bundle.isPollingNeeded()) {
                    val serviceStartResult = context.startService(intent)
                    Timber.d("Service start result(from FloatingWidgetShowCaseJobSchedulerImp): $serviceStartResult")
                } else {
                    servicesStopBus.send(ServiceStopEvent(FLOATING_WIDGET_SHOW_CASE))
                    Timber.d("Event sent in order to make floating-widget show-case stop...")
                }

                // Completion follows either branch, so the caller cannot tell from this
                // Completable whether the service was started or stopped.
                it.onComplete()
            }

    override fun save(): Completable =
            Completable.create {
                servicesStopBus.send(ServiceStopEvent(FLOATING_WIDGET_SHOW_CASE))
                Timber.d("Event sent in order to make floating-widget show-case stop...")

                it.onComplete()
            }
}
