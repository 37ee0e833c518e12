/*
 * Pairs a phone number with a role, which is "DRIVER" when no role is given.
 */
package taxi.tap30.driver.domain.entity

data class Credential(val phoneNumber: String, val role : String = "DRIVER")
