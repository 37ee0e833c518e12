/*
 * Declares calls to show a DriverPersonalInfo summary, an error text, and loading.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverPersonalInfo

interface SummaryView {
    fun showSummary(summary: DriverPersonalInfo)
    fun showSummaryError(s: String)
    fun showLoading()
    fun hideLoading()
    fun hideError()
}
