/*
 * Supplies a GetDriverList use case wired to the use-case executor, the post-execution thread and
 * a DriverRepository. Each call builds a fresh object, and the module keeps nothing between calls.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.driver.GetDriverList
import taxi.tap30.driver.domain.repository.DriverRepository

class DriverStatusModule{

    /**
     * Provides driver status use case.
     */
    fun provideDriverStatusUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driverRepository: DriverRepository
    ): GetDriverList {
        return GetDriverList(useCaseExecutor, postExecutionThread, driverRepository)
    }
}
