/*
 * Tip text together with its backgroundColor string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentTipDto(
    @SerializedName("text") val text: String,
    @SerializedName("backgroundColor") val backgroundColor: String
)
