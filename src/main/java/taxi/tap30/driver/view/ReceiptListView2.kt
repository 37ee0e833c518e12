/*
 * Declares one call that shows a single EarningDetails item.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.EarningDetails

interface ReceiptListView2 {
    fun showReceiptItem(item: EarningDetails)
}
