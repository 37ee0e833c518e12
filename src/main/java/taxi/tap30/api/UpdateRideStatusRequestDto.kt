package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * rideStatus is the name of a RideStatus constant, e.g. "ON_BOARD".
 */
data class UpdateRideStatusRequestDto(
    @SerializedName("rideStatus") val rideStatus: String,
    @SerializedName("lastLocation") val lastLocation: LocationUpdateDto
)
