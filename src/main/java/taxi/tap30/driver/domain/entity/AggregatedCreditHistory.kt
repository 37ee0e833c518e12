package taxi.tap30.driver.domain.entity

import org.a.a.g

/**
 * Groups credit history entries under one date; the title may be null.
 */
data class AggregatedCreditHistory(
        val title: String?,
        val date: g,
        val creditHistories: List<CreditHistory>
)
