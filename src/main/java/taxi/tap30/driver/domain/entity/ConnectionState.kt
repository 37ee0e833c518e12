/*
 * Two-state flag recording whether a connection is currently established.
 */
package taxi.tap30.driver.domain.entity

enum class ConnectionState {
    CONNECTED,
    NOT_CONNECTED
}
