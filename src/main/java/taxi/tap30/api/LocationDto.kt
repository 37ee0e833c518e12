/*
 * Coordinate pair made of a Double latitude and a Double longitude.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
