/*
 * Pairs a list of HeatmapTile entries with a list of Legend2 entries.
 */
package taxi.tap30.driver.domain.entity

data class Heatmap(
    val tiles: List<HeatmapTile>,
    val legends: List<Legend2>
)
