/*
 * Event carrying the current internet connection state as a ConnectionState.
 */
package taxi.tap30.driver.domain.event

import taxi.tap30.driver.domain.entity.ConnectionState

data class InternetConnectionEvent(
    val internetConnectionStatus: ConnectionState
)
