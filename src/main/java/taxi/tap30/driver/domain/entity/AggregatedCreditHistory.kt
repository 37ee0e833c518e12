/*
 * Groups credit history entries under one optional title and a date.
 */
package taxi.tap30.driver.domain.entity

import org.threeten.bp.LocalDateTime

data class AggregatedCreditHistory(
        val title: String?,
        val date: LocalDateTime,
        val creditHistories: List<CreditHistory>
)
