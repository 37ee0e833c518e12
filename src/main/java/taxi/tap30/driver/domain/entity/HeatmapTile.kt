package taxi.tap30.driver.domain.entity

/**
 * Describes a heatmap tile.
 */
data class HeatmapTile(
    /**
     * Heatmap color
     */
    val color : String,

    /**
     * Surge of the tile
     */
    private val surge : Double,

    /**
     * Bottom left location for the tile
     */
    val bottomLeft : Location,

    /**
     * Top right location for the tile
     */
    val topRight : Location
)
