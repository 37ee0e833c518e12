/*
 * showTrips takes a MutableList, so a caller must pass a mutable list.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverInboxMessage

interface TripListView {
    fun showTrips(messages: MutableList<DriverInboxMessage>)
    fun showTrip(message: DriverInboxMessage)
    fun hideTrips()
}
