package taxi.tap30.driver.domain.entity

import java.io.Serializable

/**
 *   Data class for ride proposals data.
 */
data class RideProposal(
    val id: Int,
    val rideId: Int,
    val price: String,
    val priceMessage: String,
    val origin: Place,
    val destinations: List<Place>,
    val addresses: List<String>,
    val driverEta: Int,
    val rideProposalSource: PushChannel,
    val categoryLabel: String?,
    val themeColor: String?
) : Serializable
