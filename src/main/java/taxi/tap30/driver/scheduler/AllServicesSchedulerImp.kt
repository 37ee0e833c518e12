/*
 * Turns a boolean save request into one broadcast that asks every inner service to stop.
 * save(true) posts a single ServiceStopEvent for ALL on the stop bus and then completes, while
 * save() completes at once and sends nothing.
 */
package taxi.tap30.driver.scheduler

import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.usecase.DriverRideUseCase
import taxi.tap30.driver.domain.status.BooleanSaver
import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.driver.service.Services.ServiceType.ALL

class AllServicesSchedulerImp(
        private val servicesStopBus: DriverRideUseCase
) : BooleanSaver {
    override fun save(): Completable = Completable.complete()

    override fun save(immediately: Boolean): Completable =
            Completable.create {
                // Stays pending when immediately is false
                when {
                    immediately -> {
                        servicesStopBus.send(ServiceStopEvent(ALL))
                        Timber.d("Event sent in order to make all inner services stop...")

                        // Completion is signalled only after the event is posted, so any step
                        // chained after this Completable runs once the stop request has gone out.
                        it.onComplete()
                    }
                }
            }
}
