/*
 * Sends ride-proposal acknowledgements and acceptances through RideProposalApi. It also keeps the
 * last handled proposal id in an int preference created by PrefFactory.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.net.SocketTimeoutException
import taxi.tap30.api.RideProposalApi
import taxi.tap30.driver.data.preferences.PrefFactory.createIntPref
import taxi.tap30.driver.data.DtoMapper.toRideProposalAckRequest
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.entity.RideProposalAck
import taxi.tap30.driver.domain.repository.CodeRepository

class RideProposalRepositoryImpl(
    private val api: RideProposalApi
) : CodeRepository {

    /**
     * Reads and writes of this property go through the delegate from createIntPref under the key
     * last_ride_proposal_id, with -1 as the second argument.
     */
    private var lastRideProposalId by createIntPref("last_ride_proposal_id", -1)

    override fun sendRideProposalAck(rideProposalAck: RideProposalAck) =
        api
            .sendRideProposalAck(
                toRideProposalAckRequest(rideProposalAck)
            )
            .toCompletable()

    override fun acceptRideProposal(rideProposal: RideProposal) =
        api
            .rideProposalAccepted(
                rideProposal
                    .id
            )
            .map {
                // Accepting a proposal yields the drive id from the response data.
                it.data.driveId
            }

    override fun saveRideProposalId(rideProposalId: Int) =
        Completable.create {
            // The write happens only when the Completable is subscribed, not when
            // saveRideProposalId is called.
            lastRideProposalId = rideProposalId
            it.onComplete()
        }

    /**
     * Single.just reads the preference when getLastRideProposalId is called, so a later
     * subscription still sees the value from that moment.
     */
    override fun getLastRideProposalId() =
        Single
            .just(
                lastRideProposalId
            )
}
