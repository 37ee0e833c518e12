/*
 * Kinds of module error: connectivity, GPS, server, blocked user and updates.
 */
package taxi.tap30.driver.errors

enum class ModuleErrorKind {
    NETWORK_MODULE_ERROR, GPS_MODULE_ERROR, SERVER_CONNECTION_ERROR, USER_BLOCKED_ERROR,
    FORCE_UPDATE_MESSAGE, OPTIONAL_UPDATE_MESSAGE
}
