package taxi.tap30.driver.ui.controller.messages

import taxi.tap30.driver.domain.entity.CondensedMessage

/**
 * Told when a message is picked in a message list; an ancestor controller opens it.
 */
interface MessageSelectionListener {
    fun onMessageSelected(condensedMessage: CondensedMessage)
}
