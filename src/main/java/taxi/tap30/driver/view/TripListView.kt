package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverInboxMessage

interface TripListView {
    /**
     * Accepts a null java.util.List; a Kotlin List must be cast to pass here.
     */
    fun showTrips(messages: java.util.List<DriverInboxMessage>?)
    fun showTrip(message: DriverInboxMessage)
    fun hideTrips()
}
