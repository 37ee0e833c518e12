/*
 * One drive guide step: title, a DriveGuideStatusDto status, and a description and location that
 * may be null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveGuideItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: DriveGuideStatusDto,
    @SerializedName("location") val location: LocationDto?
)
