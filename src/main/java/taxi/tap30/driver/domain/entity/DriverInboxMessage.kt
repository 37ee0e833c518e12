package taxi.tap30.driver.domain.entity

import org.threeten.bp.LocalDateTime
import java.io.Serializable

/**
 * Data class to represent driver's inbox message
 */
data class DriverInboxMessage(
    val title: String,
    val message: String,
    val date: LocalDateTime?,
    val imageUrl: String?,
    val unread: Boolean?
) : Serializable
