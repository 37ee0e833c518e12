package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.domain.repository.DriverRepository

class GetRecentTrips(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<List<ReferredUser>, Int?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(page: Int?): Single<List<ReferredUser>> {
        // The page is required, and null throws NullPointerException from !!. Any range check on
        // the value is left to fetchReferredUsers.
        return fetchReferredUsers(page!!)
    }

    private fun fetchReferredUsers(page: Int): Single<List<ReferredUser>> {
        return driverRepository.fetchReferredUsers(page)
    }
}
