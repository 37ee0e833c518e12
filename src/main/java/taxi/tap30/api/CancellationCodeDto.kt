/*
 * Gson object holding one cancellation code string under the key code.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationCodeDto(
    @SerializedName("code") val code: String
)
