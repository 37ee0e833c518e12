/*
 * Gson-mapped request body holding one boolean, sent under the enabled key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateDriverCongestionPassStatusRequestDto(
    @SerializedName("enabled") val enabled: Boolean
)
