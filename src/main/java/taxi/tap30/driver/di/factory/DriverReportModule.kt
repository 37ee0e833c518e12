/*
 * Constructs the driver report use cases, each a new object built from the executor, the
 * post-execution thread and a DriverRepository, plus a DriverStatusUseCase that needs no
 * dependencies.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.driver.GetDriverZone
import taxi.tap30.driver.domain.driver.GetRecentTrips
import taxi.tap30.driver.domain.driver.ReferDriver
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.usecase.DriverStatusUseCase

class DriverReportModule {

    fun createDriverReportUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): GetDriverZone {
        return GetDriverZone(useCaseExecutor, postExecutionThread, driverRepository)
    }

    fun createDriverStatsUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): GetRecentTrips {
        return GetRecentTrips(useCaseExecutor, postExecutionThread, driverRepository)
    }

    fun createDriverLogUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): ReferDriver {
        // The parentheses around useCaseExecutor only group the expression, and the argument order
        // matches the other two factories.
        return ReferDriver(
                (useCaseExecutor), postExecutionThread, driverRepository)
    }

    fun createDefaultConfig(): DriverStatusUseCase {
        // No arguments are needed, so a new DriverStatusUseCase is created on every call.
        return DriverStatusUseCase()
    }
}
