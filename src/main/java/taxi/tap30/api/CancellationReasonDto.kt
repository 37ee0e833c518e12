/*
 * Cancellation reason with its text and code; notice and inactivateUntilTimeStamp are nullable, so
 * missing keys leave them null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationReasonDto(
    @SerializedName("text") val text: String,
    @SerializedName("code") val code: String,
    @SerializedName("notice") val notice: String?,
    @SerializedName("inactivateUntilTimeStamp") val inactivateUntilTimeStamp: Long?
)
