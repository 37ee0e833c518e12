/*
 * Two-value result status: OK or ERR, with no third state.
 */
package taxi.tap30.driver.domain.entity

enum class ResultStatus {
    OK, ERR
}
