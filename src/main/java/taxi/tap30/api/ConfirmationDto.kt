/*
 * Gson wrapper for the confirmation code sent in the confirm request.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmationDto(
    @SerializedName("code") val code: String
)
