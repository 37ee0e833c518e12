package taxi.tap30.driver.events

import taxi.tap30.driver.domain.entity.RideProposal

/**
 * ride proposal event
 */
data class RideProposalEvent(val rideProposal: RideProposal)
