/*
 * Error event pairing a numeric status code with an optional message.
 */
package taxi.tap30.driver.domain.event

data class UserErrorEvent(val statusCode: Int, val message: String?)
