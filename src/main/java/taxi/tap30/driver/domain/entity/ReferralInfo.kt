/*
 * Pairs a phone number with a name, both non-null.
 */
package taxi.tap30.driver.domain.entity

data class ReferralInfo(val phoneNumber: String, val name: String)
