/*
 * Declares one call that shows a single RideReport as a chat message.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.RideReport

interface MessageView {
    fun showChatMessage(message: RideReport)
}
