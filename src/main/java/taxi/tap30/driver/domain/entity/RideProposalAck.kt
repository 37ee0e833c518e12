package taxi.tap30.driver.domain.entity

/**
 *   Data class for ride proposals Acknowledge data.
 */
data class RideProposalAck(
    val rideProposalId: Int,
    val rideId: Int,
    val rideProposalSource: PushChannel
)
