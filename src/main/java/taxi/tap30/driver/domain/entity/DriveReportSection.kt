/*
 * A titled drive report section holding a list of Item entries.
 */
package taxi.tap30.driver.domain.entity

data class DriveReportSection(
    val title: String,
    val items: List<Item>
)
