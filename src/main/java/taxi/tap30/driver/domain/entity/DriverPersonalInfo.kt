/*
 * Wraps a single driver profile as the driver's personal info.
 */
package taxi.tap30.driver.domain.entity

data class DriverPersonalInfo(
    val driverProfile: DriverProfile
)
