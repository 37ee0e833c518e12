/*
 * Describes a service category by type, two image URLs, title and description.
 */
package taxi.tap30.driver.domain.entity

data class ServiceCategory(
    val type: String,
    val mapImageUrl: String,
    val iconImageUrl: String,
    val title: String,
    val description: String
)
