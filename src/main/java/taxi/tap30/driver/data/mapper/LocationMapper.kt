/*
 * Converts a domain DriverLocation into a LocationRecord for the location database, copying
 * timestamp, accuracy, speed and bearing as they are and turning the Location2 into a GeoPoint.
 */
package taxi.tap30.driver.data.mapper

import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.location.db.GeoPoint
import taxi.tap30.driver.location.db.LocationRecord

fun DriverLocation.mapToDao(): LocationRecord {
    return LocationRecord(
        timestamp = timestamp,
        location = tap30Location.toLatLng(),
        accuracy = accuracy,
        speed = speed,
        bearing = bearing
    )
}

fun Location2.toLatLng(): GeoPoint {
    return GeoPoint(
        latitude = latitude,
        longitude = longitude
    )
}
