/*
 * Outcome of an operation: success, failure, or a third SUSPEND state.
 */
package taxi.tap30.driver.domain.entity

enum class OperationResult {
    SUCCESS,
    FAILURE,
    SUSPEND
}
