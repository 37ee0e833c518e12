package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * type is "PUBLIC" or "PRIVATE"; other values are dropped by the repository.
 */
data class UnreadMessageCountDto(
    @SerializedName("type") val type: String,
    @SerializedName("unreadCount") val unreadCount: Int
)
