/*
 * Mutable event holding one received inbox message, compared, hashed and printed by that message
 * alone.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.DriverInboxMessage

class NewMessageReceiveEvent {

    /**
     * Null until the sender assigns the received message.
     */
    var newMessage: DriverInboxMessage? = null

    /**
     * Two events are equal when their messages are equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewMessageReceiveEvent) return false

        if (newMessage != other.newMessage) return false

        return true
    }

    /**
     * A null message hashes to 0, so equal events share a hash.
     */
    override fun hashCode(): Int {
        return newMessage?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NewMessageReceiveEvent(newMessage=$newMessage)"
    }


}
