/*
 * An event bus specialization that carries MessageEvent values under its own type.
 */
package taxi.tap30.driver.domain.subject

import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.sdk.arch.bus.EventBus

class DriveSubject : EventBus<MessageEvent>()
