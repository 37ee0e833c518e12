/*
 * An EventBus of RideProposalEvent values that adds nothing to the base bus.
 */
package taxi.tap30.driver.usecase

import taxi.tap30.driver.events.RideProposalEvent
import taxi.tap30.sdk.arch.bus.EventBus

class DriverProfileUseCase : EventBus<RideProposalEvent>() {
}
