/*
 * Gson-mapped request body wrapping one PositiveCreditThresholdDto under positiveCreditThreshold.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdatePositiveCreditThresholdRequestDto(
    @SerializedName("positiveCreditThreshold") val positiveCreditThreshold: PositiveCreditThresholdDto
)
