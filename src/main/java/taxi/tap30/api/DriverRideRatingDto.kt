/*
 * Rating sent as a plain Int under the key rating; no range is checked here.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverRideRatingDto(
    @SerializedName("rating") val rating: Int
)
