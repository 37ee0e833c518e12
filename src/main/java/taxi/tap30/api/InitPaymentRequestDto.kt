/*
 * Payment start request wrapping PaymentInfoDto under paymentInfo.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class InitPaymentRequestDto(
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfoDto
)
