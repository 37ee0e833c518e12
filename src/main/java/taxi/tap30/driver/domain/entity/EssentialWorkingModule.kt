/*
 * Names three modules whose status is tracked: GPS, network and server ping.
 */
package taxi.tap30.driver.domain.entity

enum class EssentialWorkingModule {
    GPS_MODULE_STATUS,
    NETWORK_MODULE_STATUS,
    SERVER_PING_STATUS
}
