/*
 * Earnings reply pairing EarningDto amounts with PerformanceDto ride counts.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverEarningResponseDto(
    @SerializedName("earnings") val earnings: EarningDto,
    @SerializedName("performance") val performance: PerformanceDto
)
