/*
 * Event reporting a change in the GPS module's state as an OnOffState.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.OnOffState

data class GpsModuleStatusChangeEvent(
    val gpsModuleStatus: OnOffState
)
