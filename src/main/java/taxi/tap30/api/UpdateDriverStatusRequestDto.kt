/*
 * Gson-mapped request body wrapping one DriverStatusDto under the status key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateDriverStatusRequestDto(
    @SerializedName("status") val status: DriverStatusDto
)
