/*
 * Wraps a single non-null referrer code string.
 */
package taxi.tap30.driver.domain.entity

data class Referrer(val referrerCode: String)
