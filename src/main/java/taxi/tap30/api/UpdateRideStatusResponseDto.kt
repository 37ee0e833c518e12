/*
 * Gson-mapped reply holding one non-null DriveDto under the drive key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateRideStatusResponseDto(
    @SerializedName("drive") val drive: DriveDto
)
