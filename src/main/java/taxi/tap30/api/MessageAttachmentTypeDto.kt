/*
 * Five attachment kinds, each constant bound to the identical JSON string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class MessageAttachmentTypeDto {
    @SerializedName("LINK")
    LINK,
    @SerializedName("VIDEO")
    VIDEO,
    @SerializedName("AUDIO")
    AUDIO,
    @SerializedName("IMAGE")
    IMAGE,
    @SerializedName("DOC")
    DOC
}
