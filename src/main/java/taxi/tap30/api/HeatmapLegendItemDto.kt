/*
 * Legend entry holding a single color string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HeatmapLegendItemDto(
    @SerializedName("color") val color: String
)
