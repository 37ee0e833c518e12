package taxi.tap30.driver.domain.entity

/**
 * Online status of a driver
 */
enum class DriverStatus {
    /**
     * Exhaustive when expressions over this enum must handle both states.
     */
    ONLINE,
    OFFLINE
}
