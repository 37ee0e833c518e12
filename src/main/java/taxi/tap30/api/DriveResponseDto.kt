/*
 * Reply holding a non-null DriveDto, unlike the nullable drive in ActiveDriveResponseDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveResponseDto(
    @SerializedName("drive") val drive: DriveDto
)
