package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.viewmodel.DriverRideHistoryViewModel

interface WalletView {
    fun showBalance()
    fun hideBalance()
    /**
     * Both arguments are non-null, so the caller supplies the title together with the history.
     */
    fun showTransaction(driverRideHistory: DriverRideHistory, driverRideTitle: String)
    fun showCard(model: DriverRideHistoryViewModel)
    /**
     * The amount is passed as Int, so values outside the Int range cannot reach the view.
     */
    fun showAmount(amount: Int)
    fun showRefresh()
    fun hideRefresh()
}
