/*
 * Produces the driver's DriverStatus with no input; fetch, fallback, write back through setStatus
 * and emit run in that order, so a cached value used as the fallback is written back too.
 */
package taxi.tap30.driver.domain.driver

import timber.log.Timber
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.repository.DriverRepository

class GetOnlineStatus(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<DriverStatus, Void?>(useCaseExecutor, postExecutionThread) {
    override fun buildUseCase(v: Void?): Single<DriverStatus> {
        return fetchOnlineStatus(v)
    }

    // Falls back to the cached status when the server call fails, then stores the result in the cache.
    private fun fetchOnlineStatus(v: Void?): Single<DriverStatus> {
        // Both failures are logged with Timber. If cachedStatus also fails, that error reaches the
        // subscriber and setStatus is skipped.
        return driverRepository.getStatus()
            .doOnError { Timber.e("Could not get driver's online-status from server(going to return cached online-status)... $it") }
            .onErrorResumeNext { driverRepository.cachedStatus }
            .flatMap { onlineStatus: DriverStatus ->
                driverRepository
                    .setStatus(onlineStatus)
                    .toSingle { onlineStatus }
                    .onErrorResumeNext { error ->
                        Timber.e("Unusual error occurred, could not update cached online-status... $error")
                        // A failed cache write does not fail the use case; the status already
                        // obtained is still emitted.
                        Single.just(onlineStatus)
                    }
            }
    }
}
