package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. It emits the ReferralReward held by
 * driverRepository.fetchReferralReward(), passing repository errors straight through.
 */
class GetDriverZone(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<ReferralReward, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<ReferralReward> {
        return fetchDriverZone(void)
    }

    private fun fetchDriverZone(void: Void?): Single<ReferralReward> {
        return driverRepository.fetchReferralReward()
    }
}
