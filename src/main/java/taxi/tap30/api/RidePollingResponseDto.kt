package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * @property rideProposal see [RideProposalDto]
 */
data class RidePollingResponseDto(
    @SerializedName("rideProposal")
    val rideProposal: RideProposalDto?
)
