/*
 * Enumerates the two inbox message kinds: default and advanced unread.
 */
package taxi.tap30.driver.viewmodel

enum class InboxMessageType {
    DEFAULT,
    ADVANCED_INBOX_UNREAD_MESSAGE
}
