package taxi.tap30.driver.view

interface NavigationView {
    /**
     * Navigate to a specific tab destination
     */
    fun navigateTo(destination: NavigationView.NavTab)

    /**
     * Adding a constant breaks every exhaustive when expression over NavTab until that constant is
     * handled.
     */
    enum class NavTab {
        HOME,
        REVENUE,
        MESSAGE,
        REFERRAL,
        PROFILE
    }
}
