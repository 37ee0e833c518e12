/*
 * Event carrying the driver's latest online status as a DriverStatus value.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.DriverStatus

data class DriverOnlineStatusEvent(
    val driverOnlineStatus : DriverStatus
)
