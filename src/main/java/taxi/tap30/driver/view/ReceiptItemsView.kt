/*
 * Declares calls for loading, closing, receipt items, an error text and a rating question.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel

interface ReceiptItemsView {
    fun hideLoading()
    fun close()
    /**
     * Takes an ArrayList, not a List, so callers must pass that concrete type.
     */
    fun showReceiptItems(receiptItems: ArrayList<DriverRideReceiptItemViewModel>)
    fun showReceiptError(errorMessage: String)
    fun showRatingQuestion()
    fun showLoading()
}
