/*
 * Reply listing DriverMessageDto entries under the key messages.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetDriverMessagesResponseDto(
    @SerializedName("messages") val messages: List<DriverMessageDto>
)
