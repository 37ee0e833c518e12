/*
 * Profile sent when completing registration: first and last name are required; email,
 * emailVerified and phoneNumber are nullable.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ProfileDto(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String?,
    @SerializedName("emailVerified") val emailVerified: Boolean?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)
