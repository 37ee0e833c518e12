/*
 * Driver earnings: detail breakdowns for todayDetails, thisWeekDetails and lastMonth, plus plain
 * Int totals for today, thisWeek and thisMonth.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EarningDto(
    @SerializedName("todayDetails") val todayDetails: EarningDetailsDto,
    @SerializedName("thisWeekDetails") val thisWeekDetails: EarningDetailsDto,
    @SerializedName("lastMonth") val lastMonth: EarningDetailsDto,
    @SerializedName("today") val today: Int,
    @SerializedName("thisWeek") val thisWeek: Int,
    @SerializedName("thisMonth") val thisMonth: Int
)
