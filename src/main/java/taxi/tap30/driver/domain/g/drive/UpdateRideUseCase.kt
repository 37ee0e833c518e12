/*
 * Cancels a ride by handing an Int and a cancellation reason to the repository and returning its
 * Completable.
 */
package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.repository.VehicleRepository

class UpdateRideUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
                        private val rideRepository:VehicleRepository) : CompletableUseCase<Pair<Int, CancellationReason>>(useCaseExecutor,postExecutionThread) {
    /**
     * first goes to cancelRide as its first argument and second as its second; a null pair throws
     * while building.
     */
    override fun buildUseCase(pair: Pair<Int, CancellationReason>?): Completable = rideRepository.cancelRide(pair!!.first, pair.second)
}
