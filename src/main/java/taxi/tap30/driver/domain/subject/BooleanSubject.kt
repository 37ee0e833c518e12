/*
 * An event bus specialization that carries Boolean values under its own type.
 */
package taxi.tap30.driver.domain.subject

import taxi.tap30.sdk.arch.bus.EventBus

class BooleanSubject: EventBus<Boolean>()
