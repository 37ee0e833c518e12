/*
 * Gson-mapped location sample with accuracy, timestamp, speed and bearing, each serialized under
 * the same name as its property.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class LocationUpdateDto(
    @SerializedName("location")
    val location: LocationDto,
    @SerializedName("accuracy")
    val accuracy: Float,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("speed")
    val speed: Float,
    @SerializedName("bearing")
    val bearing: Float
)
