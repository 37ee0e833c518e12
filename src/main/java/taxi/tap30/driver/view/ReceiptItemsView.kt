package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel

interface ReceiptItemsView {
    fun showReceiptLoading()
    fun hideReceiptLoading()
    /**
     * The parameter requires a concrete ArrayList, so a plain List must be copied into one first.
     */
    fun showReceiptItems(receiptItems: ArrayList<DriverRideReceiptItemViewModel>)
    fun showReceiptError(errorMessage: String)
    fun showReceiptEmpty()
    fun hideReceiptEmpty()
}
