/*
 * A tip's text together with its background color, kept as a String.
 */
package taxi.tap30.driver.domain.entity

data class PaymentTip(
    val text: String,
    val backgroundColor: String
)
