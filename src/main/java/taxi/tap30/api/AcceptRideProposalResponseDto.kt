/*
 * Gson reply body holding the driveId string of an accepted ride proposal.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AcceptRideProposalResponseDto(
    @SerializedName("driveId") val driveId: String
)
