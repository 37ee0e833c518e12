package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * drive is null when the driver has no active drive.
 */
data class ActiveDriveResponseDto(
    @SerializedName("drive") val drive: DriveDto?
)
