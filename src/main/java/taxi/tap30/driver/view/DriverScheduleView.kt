/*
 * Declares calls for loading, disabling confirm, closing after save, and showing banking info or
 * an error text.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.BankingInfo

interface DriverScheduleView {
    fun showLoading()
    fun hideLoading()
    fun disableConfirm()
    fun closeAfterSave()
    fun showBankingInfo(info: BankingInfo)
    fun showBankingInfoError(e: String)
}
