/*
 * Wraps a single integer rating; the code puts no range on it.
 */
package taxi.tap30.driver.domain.entity

data class DriverRideRating(
    val rating: Int
)
