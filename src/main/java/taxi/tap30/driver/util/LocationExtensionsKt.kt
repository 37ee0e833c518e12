/*
 * Converts an Android Location into the app's DriverLocation, keeping the coordinates, fix time,
 * accuracy, speed and bearing.
 */
package taxi.tap30.driver.util

import android.location.Location
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2

fun Location.toLocationFix(): DriverLocation = DriverLocation(Location2(latitude, longitude), time, accuracy, speed, bearing)
