package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * content is HTML; date is ISO "yyyy-MM-ddTHH:mm:ss", unlike the message list.
 */
data class MessageDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("content") val content: String,
    @SerializedName("date") val date: String,
    @SerializedName("read") val read: Boolean,
    @SerializedName("attachments") val attachments: List<MessageAttachmentDto>?
)
