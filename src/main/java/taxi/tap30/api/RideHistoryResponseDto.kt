/*
 * Reply listing RideHistoryDto entries under the key rides.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideHistoryResponseDto(
    @SerializedName("rides") val rides: List<RideHistoryDto>
)
