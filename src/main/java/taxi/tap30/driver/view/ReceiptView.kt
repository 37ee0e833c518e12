/*
 * Declares one call that shows an EarningDetails value as a receipt.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.EarningDetails

interface ReceiptView {
    fun showReceipt(receiptData: EarningDetails)
}
