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

    override fun buildUseCase(numberOfTrips: Int?): Single<List<ReferredUser>> {
        // The count is required, and null throws NullPointerException from !!. Any range check on
        // the value is left to getRecentTrips.
        return fetchRecentTrips(numberOfTrips!!)
    }

    private fun fetchRecentTrips(numberOfTrips: Int): Single<List<ReferredUser>> {
        return driverRepository.fetchReferredUsers(numberOfTrips)
    }
}
