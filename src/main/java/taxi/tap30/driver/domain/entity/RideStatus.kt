/*
 * Five ride states, listed from driver assignment through finished or canceled.
 */
package taxi.tap30.driver.domain.entity

enum class RideStatus {
    DRIVER_ASSIGNED, DRIVER_ARRIVED, ON_BOARD, FINISHED, CANCELED
}
