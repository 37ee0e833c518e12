/*
 * Heatmap reply: tiles under heatmap and legend colors under legend.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HeatmapResponseDto(
    @SerializedName("heatmap") val heatmap: List<HeatmapTileDto>,
    @SerializedName("legend") val legend: List<HeatmapLegendItemDto>
)
