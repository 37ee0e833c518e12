/*
 * Gson-mapped pair of strings under phoneNumber and preferredName, both declared non-null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SubmitReferralDto(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("preferredName") val preferredName: String
)
