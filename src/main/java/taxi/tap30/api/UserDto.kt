package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * registered is a var: completing the registration sets it before mapping.
 */
data class UserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("referralCode") val referralCode: String,
    @SerializedName("profile") val profile: ProfileDto?,
    @SerializedName("registered") var registered: Boolean
)
