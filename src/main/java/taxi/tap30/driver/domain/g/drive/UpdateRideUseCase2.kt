package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.repository.VehicleRepository

class UpdateRideUseCase2(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val rideRepository: VehicleRepository)
    : CompletableUseCase<Pair<Int, DriverRideRating>>(useCaseExecutor, postExecutionThread) {
    /**
     * A null pair throws NullPointerException at build time. first and second go to rateRide in
     * that order.
     */
    override fun buildUseCase(param: Pair<Int, DriverRideRating>?) =
            rideRepository.rateRide(param!!.first, param.second)
}
