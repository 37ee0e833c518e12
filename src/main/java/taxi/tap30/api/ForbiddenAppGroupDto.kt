/*
 * A group of ForbiddenAppDto entries that share one message.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ForbiddenAppGroupDto(
    @SerializedName("apps") val apps: List<ForbiddenAppDto>,
    @SerializedName("message") val message: String
)
