/*
 * Event carrying a UserBlockInfo that describes a block on the user.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.UserBlockInfo

data class UserBlockEvent(
    val userBlock: UserBlockInfo
)
