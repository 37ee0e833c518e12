/*
 * Pairs the latest dashboard inbox message with the dashboard message count.
 */
package taxi.tap30.driver.domain.entity

data class InboxInfo(
    val lastDashboardMessage: DriverInboxMessage,
    val dashboardMessagesCount: Int
)
