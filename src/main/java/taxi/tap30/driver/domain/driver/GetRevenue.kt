/*
 * Emits the Earning held in revenueDataStore, a RideDataStore, as a Maybe; no input is read, so
 * callers pass null.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.MaybeUseCase
import io.reactivex.Maybe
import taxi.tap30.driver.domain.datastore.RideDataStore
import taxi.tap30.driver.domain.entity.Earning

class GetRevenue(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val revenueDataStore: RideDataStore
) : MaybeUseCase<Earning, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Maybe<Earning> {

        return fetchRevenue(void)
    }

    private fun fetchRevenue(void: Void?): Maybe<Earning> {
        // Unlike the Single-based reads, an empty store here just completes with no Earning rather
        // than failing.
        return revenueDataStore.get()
    }
}
