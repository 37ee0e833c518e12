/*
 * Reply wrapping the DriverStatusDto under the key status.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetDriverStatusResponseDto(
    @SerializedName("status") val status: DriverStatusDto
)
