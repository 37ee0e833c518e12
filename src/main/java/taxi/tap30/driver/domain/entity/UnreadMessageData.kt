/*
 * Holds per-type unread counts and answers queries over them.
 */
package taxi.tap30.driver.domain.entity

data class UnreadMessageData(
        val unreadCount: List<UnreadMessageCount>
) {
    /**
     * Returns at the first PRIVATE_TYPE entry with a positive count.
     */
    fun hasUnreadPrivate(): Boolean {
        unreadCount.forEach {
            if (it.type == PublicityType.PRIVATE_TYPE && it.unreadCount > 0)
                return true
        }
        return false
    }

    /**
     * Sums every entry; an empty list gives 0.
     */
    fun getTotalUnreadCount(): Int {
        var totalCount = 0
        unreadCount.forEach {
            totalCount += it.unreadCount
        }
        return totalCount

    }
}
