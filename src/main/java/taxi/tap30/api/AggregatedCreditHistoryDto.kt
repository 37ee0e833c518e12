package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * date, like each transaction date, is "yyyy-MM-dd HH:mm:ss".
 */
data class AggregatedCreditHistoryDto(
    @SerializedName("title") val title: String?,
    @SerializedName("date") val date: String,
    @SerializedName("transactions") val transactions: List<CreditHistoryDto>
)
