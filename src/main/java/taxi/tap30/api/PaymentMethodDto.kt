/*
 * Payment methods, serialized as the strings CASH and CREDIT.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class PaymentMethodDto {
    @SerializedName("CASH")
    CASH,
    @SerializedName("CREDIT")
    CREDIT
}
