/*
 * Event wrapping a newly received Android Location for its subscribers.
 */
package taxi.tap30.driver.domain.event

import android.location.Location

data class LocationUpdateEvent(
    val newLocation: Location
)
