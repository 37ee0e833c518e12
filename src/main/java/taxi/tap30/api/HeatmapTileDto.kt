/*
 * One heatmap rectangle spanning bottomLeft to topRight, with its color string and a Double surge.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HeatmapTileDto(
    @SerializedName("color") val color: String,
    @SerializedName("surge") val surge: Double,
    @SerializedName("bottomLeft") val bottomLeft: LocationDto,
    @SerializedName("topRight") val topRight: LocationDto
)
