/*
 * Loads one page of aggregated credit history from the list repository, asking for a fixed number
 * of entries per page.
 */
package taxi.tap30.driver.domain.credit

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.domain.repository.ListRepository

class GetCreditList(useCaseExecutor: UseCaseExecutor,
                    postExecutionThread: PostExecutionThread,
                    private val creditRepository: ListRepository
) : BaseUseCase<List<AggregatedCreditHistory>, Int>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * Every call sends this same size, so callers choose only the page and never how many entries
     * it holds.
     */
    private val pageSize: Int = 10

    override fun buildUseCase(page: Int?): Single<List<AggregatedCreditHistory>> {
        // The page must be non-null. Null throws NullPointerException at the !! before the
        // repository is called. For page 2, the request is getCreditHistory(2, 10).
        return this.creditRepository.getCreditHistory(page!!, pageSize)
    }
}
