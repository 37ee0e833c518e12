package taxi.tap30.driver.domain.subject

import taxi.tap30.driver.domain.event.UserErrorEvent
import taxi.tap30.sdk.arch.bus.EventBus

/**
 * An event bus specialization that carries UserErrorEvent values under its own type.
 */
class StatusSubject : EventBus<UserErrorEvent>()
