/*
 * Declares calls for the arrived, started and finished states, the passenger location, the wait
 * time and a nullable message.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Location2

interface TripStatusView {
    fun showArrived()
    fun showStarted()
    fun showFinished()

    fun showPassenger(passengerLocation: Location2, showNavigation: Boolean)
    /**
     * The wait time is a Long count of seconds.
     */
    fun showWaitTime(waitSeconds: Long)
    fun showMessage(message: String?)
}
