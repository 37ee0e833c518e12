package taxi.tap30.driver.domain.entity

import org.a.a.g

/**
 * Data class to represent driver's inbox message
 */
data class DriverInboxMessage(
    val title: String,
    val message: String,
    val date: g?,
    val imageUrl: String?,
    val unread: Boolean?
)
