/*
 * Gson-mapped reply holding the picture as one non-null string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UserProfilePictureResponseDto(
    @SerializedName("picture") val picture: String
)
