/*
 * Register-or-login body wrapping a CredentialDto under credential.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RegisterOrLoginRequestDto(
    @SerializedName("credential") val credential: CredentialDto
)
