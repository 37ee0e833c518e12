package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * define Ride Proposal endpoints
 */
interface RideProposalApi {

    // POST     v2/rideProposal/ack  , send a ride proposal ack
    @POST("v2/rideProposal/ack")
    fun sendRideProposalAck(
        @Body rideProposalAckRequestDto: RideProposalAckRequestDto
    ): Single<VoidDto>

    // PUT     v2/rideProposal/{rideProposalId} , send ride Proposal Accepted
    @PUT("v2/rideProposal/{rideProposalId}")
    fun rideProposalAccepted(
        @Path("rideProposalId") rideProposalId: Int
    ): Single<ApiResponse<AcceptRideProposalResponseDto>>
}
