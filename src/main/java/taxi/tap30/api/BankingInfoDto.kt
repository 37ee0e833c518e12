/*
 * Gson-mapped banking details; every field is nullable, and property firsName reads JSON key
 * "firstName".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class BankingInfoDto(
    @SerializedName("firstName") val firsName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("bankName") val bankName: String?
)
