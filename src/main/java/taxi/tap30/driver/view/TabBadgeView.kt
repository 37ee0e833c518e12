package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverMessage

/**
 * Extends NavigationView, so implementers must also handle navigateTo.
 */
interface TabBadgeView : NavigationView {
    fun clearTabBadges()
    /**
     * Badges are addressed by an Int id, and visibility is set per badge.
     */
    fun setTabBadge(badgeId: Int, visible: Boolean)
    fun showTabDetail(it: DriverMessage)
    fun hideTabBadges()
}
