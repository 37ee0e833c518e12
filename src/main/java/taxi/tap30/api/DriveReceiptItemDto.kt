/*
 * One receipt line: title, a Long price and an isHighlighted flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveReceiptItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: Long,
    @SerializedName("isHighlighted") val isHighlighted: Boolean
)
