/*
 * Describes one guide step with a status, where description and location may be null.
 */
package taxi.tap30.driver.domain.entity

data class DriveGuideItem(
    val title: String,
    val description: String?,
    val status: TaskStatus,
    val location: Location?
)
