/*
 * Wraps a list of ride history entries as one immutable value.
 */
package taxi.tap30.driver.viewmodel

data class DriverRideHistoryViewModel(
        val history: List<DriverRideHistoryEntry>
)
