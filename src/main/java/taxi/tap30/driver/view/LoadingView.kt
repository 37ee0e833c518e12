package taxi.tap30.driver.view

/**
 * Sets the first screen: the logged-in screen or the login screen.
 */
interface LoadingView {
    fun showLoggedIn()
    fun showLogin()
}
