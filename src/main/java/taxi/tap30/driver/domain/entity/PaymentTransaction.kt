/*
 * Holds a payment transaction URL and the token that goes with it.
 */
package taxi.tap30.driver.domain.entity

data class PaymentTransaction(
    val url: String,
    val token: String
)
