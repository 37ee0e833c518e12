package taxi.tap30.driver.domain.location

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.profile.ProfileRepository

/**
 * Saves the given driver location.
 */
class SaveLocation(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val locationProvider: ProfileRepository
) : CompletableUseCase<DriverLocation>(useCaseExecutor, postExecutionThread) {

    /**
     * The location goes to saveLocation; a null location throws when the use case is built, not as
     * a Completable error.
     */
    override fun buildUseCase(location: DriverLocation?): Completable = locationProvider.saveLocation(location!!)
}
