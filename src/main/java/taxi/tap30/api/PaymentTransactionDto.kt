/*
 * Payment transaction with a url and a token, both required strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentTransactionDto(
    @SerializedName("url") val url: String,
    @SerializedName("token") val token: String
)
