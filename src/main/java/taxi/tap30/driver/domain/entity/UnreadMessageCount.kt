/*
 * Pairs a publicity type with its unread message count as an Int.
 */
package taxi.tap30.driver.domain.entity

data class UnreadMessageCount(
        val type: PublicityType,
        val unreadCount: Int
)
