package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.RideKind
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. It emits the RideKind from
 * driverRepository.fetchSelectedCarCategory() unchanged, and repository errors reach the
 * subscriber directly.
 */
class GetDriverDocuments(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<RideKind, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<RideKind> {
        return fetchDriverDocuments(void)
    }

    private fun fetchDriverDocuments(void: Void?): Single<RideKind> {
        return driverRepository.fetchSelectedCarCategory()
    }
}
