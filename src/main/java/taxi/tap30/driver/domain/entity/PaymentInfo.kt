/*
 * Pairs a payment amount, held as a plain Int, with its source.
 */
package taxi.tap30.driver.domain.entity

data class PaymentInfo(val amount: Int, val source: PaymentSource)
