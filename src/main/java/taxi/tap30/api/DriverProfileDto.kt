/*
 * Driver profile: first and last name are required; ssn, email, phoneNumber and emailVerified are
 * nullable and stay null when their keys are missing.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverProfileDto(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("ssn") val ssn: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("emailVerified") val emailVerified: Boolean?
)
