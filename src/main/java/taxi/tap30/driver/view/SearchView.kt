package taxi.tap30.driver.view

/**
 * The show and hide calls come in separate pairs, and nothing in this contract ties them together.
 */
interface SearchView {
    /**
     * Set the activated flag
     */
    fun markActivated()

    /**
     * Finish the hosting activity
     */
    fun finishActivity()

    /**
     * Show the online state
     */
    fun showOnline()

    /**
     * Show the offline state
     */
    fun showOffline()
}
