/*
 * Emits the Car returned by the driver repository's getCar() as a use case with no parameter. The
 * executor and post-execution thread are handed to BaseUseCase.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Car
import taxi.tap30.driver.domain.repository.DriverRepository

class GetDriverProfile(useCaseExecutor: UseCaseExecutor,
                       postExecutionThread: PostExecutionThread,
                       private val driverRepository: DriverRepository) : BaseUseCase<Car, Void>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * The parameter is ignored and the repository's Single is returned without change.
     */
    override fun buildUseCase(param: Void?): Single<Car> {
        return this.driverRepository.getCar()
    }

}
