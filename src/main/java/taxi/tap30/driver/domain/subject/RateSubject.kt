package taxi.tap30.driver.domain.subject

import taxi.tap30.driver.domain.event.UserBlockEvent
import taxi.tap30.sdk.arch.bus.EventBus

/**
 * An event bus specialization that carries UserBlockEvent values under its own type.
 */
class RateSubject : EventBus<UserBlockEvent>()
