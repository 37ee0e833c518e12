/*
 * Groups a list of ForbiddenApp entries with one shared message string.
 */
package taxi.tap30.driver.domain.entity

data class ForbiddenAppGroup(
    val apps: List<ForbiddenApp>,
    val message: String
)
