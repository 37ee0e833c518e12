/*
 * Emits the DriverRate that driverRepository.getDriverRate() supplies, unchanged and uncached. The
 * use case takes no input, so callers pass null and the argument is never read; any repository
 * error ends the Single for the subscriber.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.domain.repository.DriverRepository

class GetDriverRate(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<DriverRate, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<DriverRate> {
        return fetchDriverRate(void)
    }

    private fun fetchDriverRate(void: Void?): Single<DriverRate> {
        return driverRepository.getDriverRate()
    }
}
