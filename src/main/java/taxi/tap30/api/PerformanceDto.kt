/*
 * Counts of finished rides for today and for this week, as Ints.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PerformanceDto(
    @SerializedName("todayFinishRides") val todayFinishRides: Int,
    @SerializedName("thisWeekFinishRides") val thisWeekFinishRides: Int
)
