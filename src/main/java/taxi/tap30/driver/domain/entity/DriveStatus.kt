/*
 * Lifecycle of a drive: in progress, finished, or canceled.
 */
package taxi.tap30.driver.domain.entity

enum class DriveStatus {
    IN_PROGRESS, FINISHED, CANCELED
}
