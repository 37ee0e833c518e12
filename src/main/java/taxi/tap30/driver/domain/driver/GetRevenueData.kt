/*
 * Fetches the driver's earning and performance pair from the driver repository. As a side effect
 * it saves the earning part into the ride data store, then passes the pair on to subscribers.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import taxi.tap30.driver.domain.datastore.RideDataStore
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.Performance
import taxi.tap30.driver.domain.repository.DriverRepository

class GetRevenueData(useCaseExecutor: UseCaseExecutor,
                     postExecutionThread: PostExecutionThread,
                     private val driverRepository: DriverRepository,
                     private val revenueDataStore: RideDataStore
) : BaseUseCase<Pair<Earning, Performance>, Void>(
        useCaseExecutor,
        postExecutionThread) {

    override fun buildUseCase(param: Void?): Single<Pair<Earning, Performance>> {
        val buildUseCase = driverRepository.getRevenue()
        // The save runs inside map, so it happens only on a successful emission after
        // subscription. If the repository fails, nothing is saved. If save throws, the Single ends
        // in that error instead of emitting the pair.
        return buildUseCase.map(Function {
            // Only the first component, Earning, is stored. Performance is discarded by the
            // underscore.
            val (earning, _) = it
            revenueDataStore.save(earning)
            it
        })
    }
}
