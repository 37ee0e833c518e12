/*
 * Carries two boolean flags about a driver's congestion zone pass.
 */
package taxi.tap30.driver.domain.entity

data class DriverCongestion(
        val showCongestionPass: Boolean,
        val congestionZonePass: Boolean
)
