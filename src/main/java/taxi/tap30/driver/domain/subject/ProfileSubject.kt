package taxi.tap30.driver.domain.subject

import taxi.tap30.driver.domain.event.NewMessageReceiveEvent
import taxi.tap30.sdk.arch.bus.EventBus

/**
 * An event bus specialization that carries NewMessageReceiveEvent values under its own type.
 */
class ProfileSubject : EventBus<NewMessageReceiveEvent>()
