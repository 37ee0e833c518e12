/*
 * Declares calls to show one inbox message and to highlight it.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverInboxMessage

interface TripItemView {
    fun showTripSummary(currentMessage: DriverInboxMessage)
    fun highlightNewMessage()
}
