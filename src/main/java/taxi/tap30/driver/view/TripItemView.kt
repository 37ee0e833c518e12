package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverInboxMessage

interface TripItemView {
    /**
     * Accepts null, so the implementation must handle a missing message.
     */
    fun showTripSummary(currentMessage: DriverInboxMessage?)
    fun hideTripItem()
}
