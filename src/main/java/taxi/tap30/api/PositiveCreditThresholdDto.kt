/*
 * Threshold setting holding one required Boolean, isEnabled.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PositiveCreditThresholdDto(
    @SerializedName("isEnabled") val isEnabled: Boolean
)
