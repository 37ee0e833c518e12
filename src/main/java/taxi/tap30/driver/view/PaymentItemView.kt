/*
 * Declares one call that takes an EarningDetails item and an Int for this month's earning.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.EarningDetails

interface PaymentItemView {
    fun showPaymentAt(item: EarningDetails, thisMonthEarning: Int)
}
