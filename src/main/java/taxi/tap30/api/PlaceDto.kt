/*
 * Place with short and full address strings and a LocationDto location.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PlaceDto(
    @SerializedName("shortAddress") val shortAddress: String,
    @SerializedName("address") val address: String,
    @SerializedName("location") val location: LocationDto
)
