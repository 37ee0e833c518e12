/*
 * Builds the location update request from stored LocationRecords, with one LocationUpdateDto per
 * record in list order; an empty list gives a request with no updates.
 */
package taxi.tap30.driver.data.mapper

import taxi.tap30.api.LocationDto
import taxi.tap30.api.LocationUpdateDto
import taxi.tap30.api.UpdateDriverLocationRequestDto
import taxi.tap30.driver.location.db.GeoPoint
import taxi.tap30.driver.location.db.LocationRecord

fun List<LocationRecord>.toUpdateRequest(): UpdateDriverLocationRequestDto {
    return UpdateDriverLocationRequestDto(
        map {
            LocationUpdateDto(
                location = it.location?.toLocationDto()
                    ?: LocationDto(0.0, 0.0),
                accuracy = it.accuracy,
                timestamp = it.timestamp,
                speed = it.speed,
                bearing = it.bearing
            )
        }
    )
}

fun GeoPoint.toLocationDto(): LocationDto {
    return LocationDto(
        latitude,
        longitude
    )
}
