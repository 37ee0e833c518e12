/*
 * Groups the credit history entries shown under one title and date heading.
 */
package taxi.tap30.driver.viewmodel

import taxi.tap30.driver.domain.entity.CreditHistory

data class TransactionItemViewModel(val title: String?, val dateTitle: String, val creditHistoryList: List<CreditHistory>)
