package taxi.tap30.driver.utils

import taxi.tap30.driver.domain.entity.RideProposal

/**
 * Told of every ride proposal that arrives, by push or by polling.
 */
interface RideProposalListener {
    fun onRideProposal(rideProposal: RideProposal)

    operator fun invoke(rideProposal: RideProposal) = onRideProposal(rideProposal)
}
