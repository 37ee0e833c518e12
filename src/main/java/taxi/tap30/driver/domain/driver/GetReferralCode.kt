package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * This takes no input, so callers pass null. It emits the String from
 * driverRepository.fetchProfilePicture() unchanged, with nothing cached or transformed.
 */
class GetReferralCode(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<String, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<String> {
        return fetchReferralCode(void)
    }

    private fun fetchReferralCode(void: Void?): Single<String> {
        return driverRepository.fetchProfilePicture()
    }
}
