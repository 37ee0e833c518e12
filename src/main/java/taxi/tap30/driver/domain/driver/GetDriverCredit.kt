package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverPersonalInfo
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. It emits the DriverPersonalInfo from getDriverProfile()
 * as is, and errors propagate with no fallback.
 */
class GetDriverCredit(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<DriverPersonalInfo, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<DriverPersonalInfo> {
        return fetchDriverCredit(void)
    }

    private fun fetchDriverCredit(void: Void?): Single<DriverPersonalInfo> {
        return driverRepository.getDriverProfile()
    }
}
