/*
 * A typed EventBus over ServiceStopEvent; all its behaviour comes from the base class.
 */
package taxi.tap30.driver.usecase

import taxi.tap30.driver.events.ServiceStopEvent
import taxi.tap30.sdk.arch.bus.EventBus

class DriverRideUseCase : EventBus<ServiceStopEvent>() {
}
