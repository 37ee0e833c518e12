package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * date is "yyyy-MM-dd HH:mm:ss".
 */
data class RideHistoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("serviceCategory") val serviceCategory: String,
    @SerializedName("driverRate") val driverRate: String,
    @SerializedName("date") val date: String,
    @SerializedName("path") val path: String?,
    @SerializedName("origin") val origin: PlaceDto,
    @SerializedName("destinations") val destinations: List<PlaceDto>,
    @SerializedName("driverRideReceiptItems") val driverRideReceiptItems: List<DriverRideReceiptItemDto>?
)
