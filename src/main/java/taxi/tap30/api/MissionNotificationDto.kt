package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Mission notification dto
 *
 * @property rideId ride id
 * @property goal mission goal
 * @property message notification message
 */
data class MissionNotificationDto(
    @SerializedName("rideId")
    val rideId: Int,
    @SerializedName("goal")
    val goal: String,
    @SerializedName("message")
    val message: String
)
