package taxi.tap30.driver.view

/**
 * Base view interface with loading, error and refresh states shared by screens
 */
interface BaseView {
    /**
     * Hide the progress bar indicator
     */
    fun hideProgressBar()

    /**
     * Display an error for the given throwable
     */
    fun showError(throwable: Throwable?, errorTitle: String?)

    /**
     * Set the refresh state
     */
    fun setRefreshing(refreshing: Boolean)
}
