/*
 * Builds a GetDriverRate use case from the use-case executor, the post-execution thread and a
 * DriverRepository. Each call returns a new instance and no state is kept.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.driver.GetDriverRate
import taxi.tap30.driver.domain.repository.DriverRepository

class DriverStatsModule{

    fun provideDriverStatsUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driverRepository: DriverRepository
    ): GetDriverRate {
        return GetDriverRate(useCaseExecutor, postExecutionThread, driverRepository)
    }
}
