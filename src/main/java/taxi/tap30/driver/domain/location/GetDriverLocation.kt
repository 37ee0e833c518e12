/*
 * Fetches the driver's location as one value by delegating to ProfileRepository.getLocation; the
 * Void parameter is never read, so callers can pass null.
 */
package taxi.tap30.driver.domain.location

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.profile.ProfileRepository

class GetDriverLocation constructor(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val locationProvider: ProfileRepository
) : BaseUseCase<DriverLocation, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(params: Void?): Single<DriverLocation> = locationProvider.getLocation()
}
