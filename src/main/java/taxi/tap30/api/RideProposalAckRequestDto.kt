package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Driver Ride Proposal Ack.
 */
data class RideProposalAckRequestDto(
    @SerializedName("rideProposalId")
    val rideProposalId: Int,
    @SerializedName("rideId")
    val rideId: Int,
    @SerializedName("source")
    val rideProposalSourceDto: RideProposalSourceDto
)
