package taxi.tap30.driver.view

interface HomeView {
    fun showOnline()
    fun showOffline()
    fun showHomeLoading()
    /**
     * Errors and messages arrive as plain Strings.
     */
    fun showHomeError(s: String)
    fun showHomeMessage(s: String)
    fun showHomeTitle(s: String?)
}
