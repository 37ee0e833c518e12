/*
 * One earning entry: an Int amount, its label and an Int datePart.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EarningDetailItemDto(
    @SerializedName("earning") val earning: Int,
    @SerializedName("label") val label: String,
    @SerializedName("datePart") val datePart: Int
)
