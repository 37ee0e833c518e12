/*
 * Exception for an unexpected integer type, with that type in its message.
 */
package taxi.tap30.driver.errors

class NotifackTypeException(type: Int) : Exception("NotifackView type mismatch... type: $type")
