/*
 * Holds a driver's rating summary as Gson reads it from JSON, with each field bound to the key
 * named in its SerializedName annotation.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Only comments and criticsAndSuggestions are nullable, so callers must handle those two being
 * null; every other field is typed as required.
 */
data class DriverRateDto(
    @SerializedName("averageScore")
    val averageScore: Float,
    @SerializedName("averageScoreText")
    val averageScoreText: String,
    @SerializedName("scoreDescription")
    val scoreDescription: String,
    @SerializedName("scoreColor")
    val scoreColor: String,
    @SerializedName("hasComment")
    val hasComment: Boolean,
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,
    @SerializedName("comments")
    val comments: List<String>?,
    @SerializedName("criticsAndSuggestions")
    val criticsAndSuggestions: CriticsAndSuggestionsDto?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: List<InformativeMessageDto>
)
