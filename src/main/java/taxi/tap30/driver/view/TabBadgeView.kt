package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverMessage

/**
 * Extends NavigationView, so implementers must also handle navigateTo.
 */
interface TabBadgeView : NavigationView {
    fun openCreditPage()
    /**
     * Sets the messages tab badge: count is the number shown, and important picks the badge
     * colour.
     */
    fun setTabBadge(count: Int, important: Boolean)
    fun showMessageDialog(message: DriverMessage)
    fun showHomePage()
}
