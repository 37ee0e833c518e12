/*
 * Creates the two DriverRepository-backed use cases, GetDriverInfo and UpdateDriver, each from the
 * use-case executor and the post-execution thread. Both methods pass their arguments on in the
 * order they receive them. Each call returns a new instance, so the module holds nothing between
 * calls.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.driver.GetDriverInfo
import taxi.tap30.driver.domain.driver.UpdateDriver
import taxi.tap30.driver.domain.repository.DriverRepository

class DriverUseCaseModule{

    /**
     * Provides Driver use case.
     */
    fun provideDriverUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driverRepository: DriverRepository
    ): GetDriverInfo {
        return GetDriverInfo(useCaseExecutor, postExecutionThread, driverRepository)
    }

    /**
     * Provides driver session use case.
     */
    fun provideDriverSessionUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driverRepository: DriverRepository
    ): UpdateDriver {
        return UpdateDriver(useCaseExecutor, postExecutionThread, driverRepository)
    }
}
