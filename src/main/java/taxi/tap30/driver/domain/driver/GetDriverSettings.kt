package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.PositiveCreditThreshold
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. It emits the PositiveCreditThreshold held by
 * driverRepository.fetchPositiveCreditThreshold() unmodified, and errors reach the subscriber.
 */
class GetDriverSettings(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val driverRepository: DriverRepository
) : BaseUseCase<PositiveCreditThreshold, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<PositiveCreditThreshold> {
        return fetchDriverSettings(void)
    }

    private fun fetchDriverSettings(void: Void?): Single<PositiveCreditThreshold> {
        return driverRepository.fetchPositiveCreditThreshold()
    }
}
