/*
 * Body that TicketApi.submitTicket posts: subject, integer code and kind, and a nullable
 * description.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SubmitRequestDto(
    @SerializedName("subject") val subject: String,
    @SerializedName("code") val code: Int,
    @SerializedName("kind") val kind: Int,
    @SerializedName("description") val description: String?
)
