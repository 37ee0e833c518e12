/*
 * Sends a PositiveCreditThreshold to the driver repository's updatePositiveCreditThreshold. The
 * use case completes when the repository's Completable does.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.PositiveCreditThreshold
import taxi.tap30.driver.domain.repository.DriverRepository

class SaveDriverInfo(useCaseExecutor: UseCaseExecutor,
                     postExecutionThread: PostExecutionThread,
                     private val repository: DriverRepository) : CompletableUseCase<PositiveCreditThreshold>(
        useCaseExecutor,
        postExecutionThread) {

    override fun buildUseCase(threshold: PositiveCreditThreshold?): Completable {
        // The threshold must be non-null. Null throws NullPointerException at the !! while
        // building, before any Completable exists.
        return repository.updatePositiveCreditThreshold(threshold!!)
    }
}
