package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * createdAt is "yyyy-MM-dd HH:mm:ss"; a blank value means no date.
 */
data class DriverMessageDto(
    @SerializedName("subject") val subject: String,
    @SerializedName("body") val body: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("unread") val unread: Boolean? = null
)
