/*
 * Wraps one code string in an immutable value that is compared by content.
 */
package taxi.tap30.driver.domain.entity

data class Confirmation(val code: String)
