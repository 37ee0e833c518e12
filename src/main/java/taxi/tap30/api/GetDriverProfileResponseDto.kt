/*
 * Reply wrapping the DriverProfileDto under the key profile.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetDriverProfileResponseDto(
    @SerializedName("profile") val profile: DriverProfileDto
)
