/*
 * Declares a lookup that returns a Heatmap for a Location2 as one Single.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.Location2

interface PricingRepository {
    /**
     * Takes Location2, not DriverLocation.
     */
    fun getHeatmap(location: Location2): Single<Heatmap>
}
