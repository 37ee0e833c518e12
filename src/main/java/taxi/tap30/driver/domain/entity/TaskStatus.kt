/*
 * Possible task states: done, canceled, active, or still to do.
 */
package taxi.tap30.driver.domain.entity

enum class TaskStatus {
    DONE, CANCEL, ACTIVE, TODO
}
