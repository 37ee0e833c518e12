package taxi.tap30.driver.utils

import taxi.tap30.driver.domain.entity.RideProposal

/**
 * Receives the ride proposals fetched by push or by polling.
 */
interface RideProposalListener {
    fun onRideProposal(rideProposal: RideProposal)
}
