/*
 * A typed EventBus carrying ReferralDialogResultEvent values, with no members of its own.
 */
package taxi.tap30.driver.usecase

import taxi.tap30.driver.events.ReferralDialogResultEvent
import taxi.tap30.sdk.arch.bus.EventBus

class DriverStatusUseCase : EventBus<ReferralDialogResultEvent>() {

}
