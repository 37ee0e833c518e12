package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * date is "yyyy-MM-dd HH:mm:ss".
 */
data class CondensedMessageDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("shortMessage") val shortMessage: String,
    @SerializedName("date") val date: String,
    @SerializedName("read") val read: Boolean
)
