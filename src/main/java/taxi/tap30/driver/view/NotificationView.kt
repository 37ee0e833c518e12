/*
 * Declares one call whose UnreadMessageCount argument is nullable, so implementations must accept
 * null.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.UnreadMessageCount

interface NotificationView {
    fun showNotificationItem(unreadMessageCount: UnreadMessageCount?)
}
