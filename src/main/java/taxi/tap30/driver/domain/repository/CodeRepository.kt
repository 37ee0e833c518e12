/*
 * Declares ride-proposal calls: acknowledging and accepting a proposal, and saving and reading
 * back the last proposal id as an Int.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.entity.RideProposalAck

interface CodeRepository {
    fun sendRideProposalAck(ack: RideProposalAck): Completable
    /**
     * Accepting yields a String, not a Drive.
     */
    fun acceptRideProposal(proposal: RideProposal): Single<String>
    /**
     * saveRideProposalId takes an Int; getLastRideProposalId returns an Int as Single.
     */
    fun saveRideProposalId(rideProposalId: Int): Completable
    /**
     * Reads the Int written by saveRideProposalId.
     */
    fun getLastRideProposalId(): Single<Int>
}
