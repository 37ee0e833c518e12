/*
 * Turns aggregated credit-history entities into transaction list items, formatting each date with
 * the Context as a weekday-date-time string. It can run as an RxJava Function through apply or be
 * called directly through toViewModels; both give one item per entity, in input order.
 */
package taxi.tap30.driver.mapper

import android.content.Context
import io.reactivex.functions.Function
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.util.formatWeekdayDateTime
import taxi.tap30.driver.viewmodel.TransactionItemViewModel

class CreditHistoryMapper(private val context: Context) :
    Function<List<AggregatedCreditHistory>, List<TransactionItemViewModel>> {

    override fun apply(t: List<AggregatedCreditHistory>): List<TransactionItemViewModel> {
        return toViewModels(t)
    }

    fun toViewModels(creditHistoryList: List<AggregatedCreditHistory>): List<TransactionItemViewModel> {
        val transactionItemViewModels: MutableList<TransactionItemViewModel> = mutableListOf()
        // The index range runs from 0 to size-1, so an empty input gives the empty range 0..-1 and
        // an empty list is returned.
        for (i in 0.rangeTo(creditHistoryList.size - 1)) {
            transactionItemViewModels.add(toViewModel(creditHistoryList[i]))
        }
        return transactionItemViewModels
    }

    private fun toViewModel(creditHistory: AggregatedCreditHistory): TransactionItemViewModel {
        val transactionItemViewModel = TransactionItemViewModel(
            creditHistory.title,
            creditHistory.date.formatWeekdayDateTime(context),
            creditHistory.creditHistories
        )
        return transactionItemViewModel
    }
}
