package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The confirm request sends the phone number without a role.
 */
data class CredentialDto(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("role") val role: RoleDto? = null
)
