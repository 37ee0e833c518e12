/*
 * Reply body listing CancellationReasonDto entries under the reasons key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationReasonsResponseDto(
    @SerializedName("reasons") val reasons: List<CancellationReasonDto>
)
