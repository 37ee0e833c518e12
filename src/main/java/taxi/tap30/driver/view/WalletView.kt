/*
 * Declares calls for paging state, refresh on and off, showing a transaction or a card view model,
 * and opening a ticket.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.viewmodel.DriverRideHistoryViewModel

interface WalletView {
    fun finishLoading()
    fun markEndReached()
    /**
     * Takes the history entity together with a separate title text.
     */
    fun showTransaction(driverRideHistory: DriverRideHistory, driverRideTitle: String)
    fun showCard(model: DriverRideHistoryViewModel)
    /**
     * Opens a ticket for the ride with this id.
     */
    fun openTicket(rideId: Int)
    fun showRefresh()
    fun hideRefresh()
}
