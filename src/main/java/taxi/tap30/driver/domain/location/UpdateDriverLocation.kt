/*
 * Sends a location to TrackingRepository and then calls start; if either step errors, saveLocation
 * receives the same location and its result replaces the original error.
 */
package taxi.tap30.driver.domain.location

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.repository.TrackingRepository

/**
 * Sends the driver's location; if that fails, the location is cached instead.
 */
class UpdateDriverLocation constructor(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverLocationRepository: TrackingRepository
) : CompletableUseCase<DriverLocation>(useCaseExecutor, postExecutionThread) {

    /**
     * A null location throws while the chain is built, so the fallback never sees it.
     */
    override fun buildUseCase(location: DriverLocation?): Completable =
        driverLocationRepository.sendLocations(location!!)
            .andThen(driverLocationRepository.start())
            .onErrorResumeNext { driverLocationRepository.saveLocation(location) }
}
