/*
 * Constructs driver and congestion use cases by hand, each call returning a new object. Most take
 * the executor, the post-execution thread and a DriverRepository. The congestion chain runs from a
 * Retrofit instance to CongestionApi, then to the OnlineRepository from
 * createCongestionRepository. UpdateDriverCongestion combines that repository with an
 * OnlineStatusDataStore, while GetDriverCongestion reads only that data store.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import retrofit2.Retrofit
import taxi.tap30.api.CongestionApi
import taxi.tap30.driver.data.repository.CongestionRepository
import taxi.tap30.driver.domain.congestion.GetDriverCongestion
import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion
import taxi.tap30.driver.domain.datastore.HeatmapDataStore
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.driver.GetDriverCredit
import taxi.tap30.driver.domain.driver.GetDriverProfile
import taxi.tap30.driver.domain.driver.GetDriverRate
import taxi.tap30.driver.domain.driver.GetProfilePage
import taxi.tap30.driver.domain.driver.GetReferralCode
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.OnlineRepository

class DriverUseCaseModule2 {

    fun createDriverStatusUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): GetDriverCredit {
        return GetDriverCredit(useCaseExecutor, postExecutionThread, driverRepository)
    }

    fun createProfilePageUseCase(postExecutionThread: PostExecutionThread, useCaseExecutor: UseCaseExecutor, profilePageDataStore: HeatmapDataStore): GetProfilePage {
        // The parameter list puts the thread first, but GetProfilePage receives the executor
        // first, and the HeatmapDataStore goes in as its third argument.
        return GetProfilePage(useCaseExecutor, postExecutionThread, profilePageDataStore)
    }

    fun createDriverUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): GetDriverProfile {
        return GetDriverProfile(useCaseExecutor, postExecutionThread, driverRepository)
    }

    fun createDriverInfoUseCase(postExecutionThread: PostExecutionThread, useCaseExecutor: UseCaseExecutor, driverRepository: DriverRepository): GetReferralCode {
        // Same reordering as createProfilePageUseCase: the thread parameter comes first, but the
        // executor is passed first.
        return GetReferralCode(useCaseExecutor, postExecutionThread, driverRepository)
    }

    fun createCongestionUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, congestionRepository: OnlineRepository, driverCongestionDataStore: OnlineStatusDataStore): UpdateDriverCongestion {
        // Unlike the other use cases here, this one takes both a repository and a data store, in
        // that order after the executor and thread.
        return UpdateDriverCongestion(useCaseExecutor, postExecutionThread, congestionRepository, driverCongestionDataStore)
    }

    fun createCongestionStatusUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverCongestionDataStore: OnlineStatusDataStore): GetDriverCongestion {
        return GetDriverCongestion(useCaseExecutor, postExecutionThread, driverCongestionDataStore)
    }

    fun createCongestionRepository(congestionApi: CongestionApi): OnlineRepository {
        // The CongestionApi parameter is the only input, so when starting from a Retrofit
        // instance, createCongestionApi has to run first.
        return CongestionRepository(congestionApi)
    }

    fun createCongestionApi(retrofit: Retrofit): CongestionApi {
       // Retrofit builds the CongestionApi proxy from the interface's annotations, using the base
       // URL and converters of the instance passed in.
       return retrofit.create(CongestionApi::class.java)
    }

    fun createDriverSummaryUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, driverRepository: DriverRepository): GetDriverRate {
        return GetDriverRate(useCaseExecutor, postExecutionThread, driverRepository)
    }
}
