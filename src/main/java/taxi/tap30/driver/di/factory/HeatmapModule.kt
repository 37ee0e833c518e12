/*
 * Builds the heatmap chain from network to use case. A Retrofit instance yields the HeatmapApi,
 * and that API backs a HeatmapRepositoryImpl exposed as a PricingRepository. GetHeatmap then runs
 * on that repository. A separate factory builds GetBackgroundCheckAlert over a
 * BackgroundCheckAlertDataStore cache instead of a repository. Each step needs the result of the
 * one before, but the class itself holds no state.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import retrofit2.Retrofit
import taxi.tap30.api.HeatmapApi
import taxi.tap30.driver.data.repository.HeatmapRepositoryImpl
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore
import taxi.tap30.driver.domain.driver.GetBackgroundCheckAlert
import taxi.tap30.driver.domain.driver.GetHeatmap
import taxi.tap30.driver.domain.repository.PricingRepository

class HeatmapModule {


    /**
     * Provides [HeatmapApi].
     */
    fun provideHeatmapApi(retrofit: Retrofit): HeatmapApi {
        // Retrofit generates the HeatmapApi implementation from the interface's annotations, using
        // the base URL, converters and client already set on the Retrofit passed in.
        return retrofit.create(HeatmapApi::class.java)
    }

    /**
     * Provides [PricingRepository].
     */
    fun provideHeatmapRepository(heatmapApi: HeatmapApi): PricingRepository {
        return HeatmapRepositoryImpl(heatmapApi)
    }

    /**
     * Provides [GetHeatmap].
     */
    fun provideHeatmapUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        heatmapRepository: PricingRepository
    ): GetHeatmap {
        return GetHeatmap(useCaseExecutor, postExecutionThread, heatmapRepository)
    }

    /*
     * Provides [GetBackgroundCheckAlert]
     */
    fun provideBackgroundCheckAlertUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        backgroundCheckAlertDataStore: BackgroundCheckAlertDataStore
    ): GetBackgroundCheckAlert {
        return GetBackgroundCheckAlert(
            useCaseExecutor = useCaseExecutor,
            postExecutionThread = postExecutionThread,
            backgroundCheckAlertDataStore = backgroundCheckAlertDataStore
        )
    }
}
