/*
 * Two titled string lists: criticsTitle heads critics and suggestionsTitle heads suggestions, all
 * four fields non-null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CriticsAndSuggestionsDto(
    @SerializedName("criticsTitle") val criticsTitle: String,
    @SerializedName("critics") val critics: List<String>,
    @SerializedName("suggestionsTitle") val suggestionsTitle: String,
    @SerializedName("suggestions") val suggestions: List<String>
)
