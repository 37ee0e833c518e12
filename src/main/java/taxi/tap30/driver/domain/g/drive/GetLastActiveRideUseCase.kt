/*
 * Turns the value from ProfileDataStore.get() into a Single holding the last active ride.
 */
package taxi.tap30.driver.domain.g.drive

import io.reactivex.Single
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.datastore.ProfileDataStore
import taxi.tap30.driver.domain.entity.DriverRide

class GetLastActiveRideUseCase(useCaseExecutor: UseCaseExecutor,
                               postExecutionThread: PostExecutionThread,
                               private val lastActiveRideDataStore: ProfileDataStore)
    : BaseUseCase<DriverRide, Void>(useCaseExecutor, postExecutionThread) {
    /**
     * toSingle() has no default, so an empty store fails with NoSuchElementException instead of
     * emitting; the Void parameter is ignored.
     */
    override fun buildUseCase(param: Void?): Single<DriverRide> = lastActiveRideDataStore.get().toSingle()
}
