/*
 * Fetches the Heatmap for a given Location2 from the PricingRepository held in heatmapRepository,
 * passing the location and the result through unchanged.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.repository.PricingRepository

class GetHeatmap(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val heatmapRepository: PricingRepository
) : BaseUseCase<Heatmap, Location2?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(location: Location2?): Single<Heatmap> {
        // A location is required. Passing null throws NullPointerException from !! before
        // getHeatmap is called.
        return fetchHeatmap(location!!)
    }

    private fun fetchHeatmap(location: Location2): Single<Heatmap> {
        // Errors from getHeatmap reach the subscriber with no retry or fallback; nothing is cached
        // here, so each build asks the repository again.
        return heatmapRepository.getHeatmap(location)
    }
}
