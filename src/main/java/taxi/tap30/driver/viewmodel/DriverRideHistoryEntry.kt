/*
 * Describes one past ride with display strings for map URL, date-time and income, plus origin and
 * destination places.
 */
package taxi.tap30.driver.viewmodel

import taxi.tap30.driver.domain.entity.Place

data class DriverRideHistoryEntry(
        val mapUrl: String,
        val datetime: String,
        val income: String,
        val origin: Place,
        val destinations: List<Place>
)
