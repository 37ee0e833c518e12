/*
 * Payment amount as an Int, with its PaymentSourceDto source.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentInfoDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("source") val source: PaymentSourceDto
)
