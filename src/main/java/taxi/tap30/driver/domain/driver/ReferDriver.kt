/*
 * Sends a driver referral to the repository, built from a name and phone number that the caller
 * supplies as ReferDriverParams.
 */
package taxi.tap30.driver.domain.driver

import io.reactivex.Completable
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import taxi.tap30.driver.domain.entity.ReferralInfo
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * ReferDriver use case
 */
class ReferDriver(useCaseExecutor: UseCaseExecutor,
                  postExecutionThread: PostExecutionThread,
                  private val driverRepository: DriverRepository)
    : CompletableUseCase<ReferDriver.ReferDriverParams>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(params: ReferDriverParams?): Completable {
        // The params must not be null, because the !! throws a NullPointerException before any
        // Completable is built; ReferralInfo is given phone first and then name, the reverse of
        // the params order.
        val referralInfo = ReferralInfo(params!!.phone, params.name)
        return driverRepository.submitReferral(referralInfo)
    }

    /**
     * Positional construction takes name first and then phone.
     */
    data class ReferDriverParams(val name: String, val phone: String)
}
