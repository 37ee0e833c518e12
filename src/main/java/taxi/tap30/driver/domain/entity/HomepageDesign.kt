/*
 * Wraps one private AcceptanceRateLevel, so outside code can only compare instances by equality.
 */
package taxi.tap30.driver.domain.entity

data class HomepageDesign(
    private val type: AcceptanceRateLevel
)
