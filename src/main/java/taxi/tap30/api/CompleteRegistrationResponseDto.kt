/*
 * Reply of registration completion, carrying the UserDto under user.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CompleteRegistrationResponseDto(
    @SerializedName("user") val user: UserDto
)
