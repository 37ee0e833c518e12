/*
 * Closed set of message events: a message read or deleted by id, or new unread-count data.
 */
package taxi.tap30.driver.domain.entity

sealed class MessageEvent {
    data class ReadMessage(val id: String) : MessageEvent()

    data class DeletedMessage(val id: String) : MessageEvent()

    data class UnreadCountUpdated(val unreadMessageData: UnreadMessageData) : MessageEvent()
}
