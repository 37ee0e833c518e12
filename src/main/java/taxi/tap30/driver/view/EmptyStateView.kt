/*
 * Declares calls for a warning text, loading on and off, and closing.
 */
package taxi.tap30.driver.view

interface EmptyStateView {
    fun showWarning(errorMessage: String)
    fun hideLoading()
    fun showLoading()
    fun close()
}
