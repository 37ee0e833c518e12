/*
 * Gson-mapped reply holding one non-null CreditDto under the credit key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UserCreditResponseDto(
    @SerializedName("credit") val credit: CreditDto
)
