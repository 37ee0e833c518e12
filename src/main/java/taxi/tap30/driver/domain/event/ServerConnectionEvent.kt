/*
 * Event carrying the status of the server connection as a ResultStatus.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.ResultStatus

data class ServerConnectionEvent(
    val serverConnectionStatus: ResultStatus
)
