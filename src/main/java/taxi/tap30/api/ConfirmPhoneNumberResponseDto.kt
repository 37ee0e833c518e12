/*
 * Confirmation reply pairing the UserDto with a token string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneNumberResponseDto(
    @SerializedName("user") val user: UserDto,
    @SerializedName("token") val token: String
)
