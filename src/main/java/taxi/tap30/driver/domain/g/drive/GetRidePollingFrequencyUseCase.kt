/*
 * Reads the ride polling frequency from CountDataStore as a Single, falling back to a default when
 * nothing is stored.
 */
package taxi.tap30.driver.domain.g.drive

import io.reactivex.Single
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.datastore.CountDataStore

class GetRidePollingFrequencyUseCase(useCaseExecutor: UseCaseExecutor,
                                     postExecutionThread: PostExecutionThread,
                                     private val ridePollingFrequency: CountDataStore)
    : BaseUseCase<Int, Void>(useCaseExecutor, postExecutionThread) {
    /**
     * If the store is empty, the Single emits 5; a stored value such as 12 is emitted unchanged.
     */
    override fun buildUseCase(param: Void?): Single<Int> = ridePollingFrequency.get().toSingle(5)
}
