/*
 * Error body with a required code and a nullable message.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ErrorDto(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String?
)
