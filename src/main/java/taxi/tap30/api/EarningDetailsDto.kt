/*
 * Earnings total in sum with its breakdown entries in details.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EarningDetailsDto(
    @SerializedName("sum") val sum: Int,
    @SerializedName("details") val details: List<EarningDetailItemDto>
)
