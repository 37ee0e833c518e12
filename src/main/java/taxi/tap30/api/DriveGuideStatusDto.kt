/*
 * Drive guide step states, each constant bound to its own JSON string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class DriveGuideStatusDto {
    @SerializedName("DONE")
    DONE,
    @SerializedName("CANCEL")
    CANCEL,
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("TODO")
    TODO
}
