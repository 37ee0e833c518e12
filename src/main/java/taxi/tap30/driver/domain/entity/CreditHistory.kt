/*
 * Describes one credit entry with its amount, text, currency, colour string and a private
 * timestamp.
 */
package taxi.tap30.driver.domain.entity

import org.threeten.bp.LocalDateTime

data class CreditHistory(
    val amount: Int,
    val text: String,
    private val date: LocalDateTime,
    val currency: String,
    val amountTextColor: String
)
