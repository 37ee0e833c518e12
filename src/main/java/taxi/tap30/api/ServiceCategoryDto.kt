/*
 * Service category: type kept as a plain string, not an enum, plus map and icon image URLs, a
 * title and a description.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ServiceCategoryDto(
    @SerializedName("type") val type: String,
    @SerializedName("mapImageUrl") val mapImageUrl: String,
    @SerializedName("iconImageUrl") val iconImageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
