/*
 * Credit balance held as a String rather than a number.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CreditDto(
    @SerializedName("balance") val balance: String
)
