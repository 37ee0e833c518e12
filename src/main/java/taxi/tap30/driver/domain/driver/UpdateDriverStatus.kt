/*
 * Updates the driver's selected car category in the driver repository from a RideKind, as a
 * Completable use case.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.RideKind
import taxi.tap30.driver.domain.repository.DriverRepository

class UpdateDriverStatus(useCaseExecutor: UseCaseExecutor,
                         postExecutionThread: PostExecutionThread,
                         private val driverRepository: DriverRepository) : CompletableUseCase<RideKind>(
        useCaseExecutor,
        postExecutionThread) {

    override fun buildUseCase(rideKind: RideKind?): Completable {
        // The rideKind must be non-null. The !! throws NullPointerException while building, so no
        // repository call is made.
        return driverRepository.updateSelectedCarCategory(rideKind!!)
    }
}
