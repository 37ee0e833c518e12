/*
 * Constructs the two revenue use cases, each call returning a new object; both read from a
 * RideDataStore, and GetRevenueData also takes a DriverRepository.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.datastore.RideDataStore
import taxi.tap30.driver.domain.driver.GetRevenue
import taxi.tap30.driver.domain.driver.GetRevenueData
import taxi.tap30.driver.domain.repository.DriverRepository

/**
 * Provides dependencies for revenue use cases
 */
class RevenueModule {

    fun createRevenueUseCase(useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread, driverRepository: DriverRepository, revenueDataStore: RideDataStore): GetRevenueData {
        // The repository comes before the data store in the constructor, in the same order as the
        // parameters.
        return GetRevenueData(useCaseExecutor, postExecutionThread, driverRepository,revenueDataStore)
    }

    fun createRevenueSummaryUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        revenueDataStore: RideDataStore
    ): GetRevenue {
        // Needs no DriverRepository, only the data store.
        return GetRevenue(useCaseExecutor, postExecutionThread, revenueDataStore)
    }
}
