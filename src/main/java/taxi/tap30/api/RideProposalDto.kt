package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Ride proposal dto
 *
 * @property origin see [PlaceDto]
 * @property destinations list of [PlaceDto]
 * @property addresses [List] String for addresses
 */
data class RideProposalDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rideId")
    val rideId: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("priceMessage")
    val priceMessage: String,
    @SerializedName("origin")
    val origin: PlaceDto,
    @SerializedName("destinations")
    val destinations: List<PlaceDto>,
    @SerializedName("addresses")
    val addresses: List<String>,
    @SerializedName("driverETA")
    val driverEta: Int,
    @SerializedName("categoryLabel")
    val categoryLabel: String?,
    @SerializedName("themeColor")
    val themeColor: String?
)
