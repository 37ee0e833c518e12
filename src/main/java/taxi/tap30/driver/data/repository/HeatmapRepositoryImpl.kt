/*
 * Serves PricingRepository by asking HeatmapApi for the heatmap at a location's latitude and
 * longitude and mapping the reply with toHeatmapResponse; nothing is cached, so each call reaches
 * the API.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Single
import taxi.tap30.api.HeatmapApi
import taxi.tap30.driver.data.toHeatmapResponse
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.repository.PricingRepository

class HeatmapRepositoryImpl(private val heatmapApi: HeatmapApi) : PricingRepository {

    override fun getHeatmap(location: Location2): Single<Heatmap> =
        heatmapApi.getCurrentHeatmap(location.latitude, location.longitude).map { it.toHeatmapResponse() }
}
