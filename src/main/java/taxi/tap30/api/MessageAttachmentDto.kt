/*
 * Message attachment: a MessageAttachmentTypeDto type, a title and a url string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class MessageAttachmentDto(
    @SerializedName("type") val type: MessageAttachmentTypeDto,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
)
