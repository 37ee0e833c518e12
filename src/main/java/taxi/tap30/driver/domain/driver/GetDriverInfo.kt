package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. The result is whatever BankingInfo
 * driverRepository.getBankingInfo() emits, errors included.
 */
class GetDriverInfo(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<BankingInfo, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<BankingInfo> {
        return fetchDriverInfo(void)
    }

    private fun fetchDriverInfo(void: Void?): Single<BankingInfo> {
        return driverRepository.getBankingInfo()
    }
}
