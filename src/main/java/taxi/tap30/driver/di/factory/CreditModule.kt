/*
 * Builds the credit-history objects: a GetCreditList use case made from an executor, a
 * post-execution thread and a ListRepository, and a CreditHistoryMapper made from an Android
 * Context. The two methods share no state and can be called in any order.
 */
package taxi.tap30.driver.di.factory

import android.content.Context
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.credit.GetCreditList
import taxi.tap30.driver.domain.repository.ListRepository
import taxi.tap30.driver.mapper.CreditHistoryMapper

class CreditModule {

    fun provideCreditUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        creditRepository: ListRepository
    ): GetCreditList {
        return GetCreditList(
            useCaseExecutor,
            postExecutionThread,
            creditRepository
        )
    }

    /**
     * Each call makes a new mapper bound to the Context it is given.
     */
    fun provideCreditStorage(context: Context): CreditHistoryMapper {
        return CreditHistoryMapper(context)
    }
}
