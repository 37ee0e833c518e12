/*
 * Reply listing the drive guide steps under driveGuideItems.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveGuideResponseDto(
    @SerializedName("driveGuideItems") val driveGuideItems: List<DriveGuideItemDto>
)
