/*
 * Loads one page of ride history from VehicleRepository, passing 10 as the fixed first argument
 * along with the requested page.
 */
package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.domain.repository.VehicleRepository

class GetRidesUseCase(useCaseExecutor: UseCaseExecutor,
                      postExecutionThread: PostExecutionThread,
                      private val rideRepository: VehicleRepository)
    : BaseUseCase<List<DriverRideHistory>, Int>(useCaseExecutor, postExecutionThread) {

    /**
     * The page is passed on as given; a null page throws NullPointerException at build time,
     * before any Single is made.
     */
    override fun buildUseCase(page: Int?) = rideRepository.getRideHistory(10, page!!)
}
