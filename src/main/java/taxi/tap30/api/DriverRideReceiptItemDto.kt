/*
 * One receipt line of a RideHistoryDto: a value string, an Int price, a backgroundColor string and
 * an isHighlighted flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverRideReceiptItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("price") val price: Int,
    @SerializedName("isHighlighted") val isHighlighted: Boolean
)
