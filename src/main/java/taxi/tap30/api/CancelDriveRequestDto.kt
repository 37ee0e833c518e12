/*
 * Request body whose cancellationCode field wraps the chosen code in an object.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancelDriveRequestDto(
    @SerializedName("cancellationCode") val cancellationCode: CancellationCodeDto
)
