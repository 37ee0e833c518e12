/*
 * Payment start reply wrapping PaymentTransactionDto under paymentTransaction.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class InitPaymentResponseDto(
    @SerializedName("paymentTransaction") val paymentTransaction: PaymentTransactionDto
)
