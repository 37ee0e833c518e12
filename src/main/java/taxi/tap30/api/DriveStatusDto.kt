/*
 * Drive states; the JSON strings IN_PROGRESS, FINISHED and CANCELED map to these constants.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class DriveStatusDto {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,
    @SerializedName("FINISHED")
    FINISHED,
    @SerializedName("CANCELED")
    CANCELED
}
