/*
 * Sends the driver's congestion-zone pass choice to CongestionApi as a request built by DtoMapper,
 * then drops the response body so callers only see completion or error.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import taxi.tap30.api.CongestionApi
import taxi.tap30.driver.data.DtoMapper
import taxi.tap30.driver.domain.repository.OnlineRepository

class CongestionRepository(private val congestionApi: CongestionApi) : OnlineRepository {

    override fun setDriverCongestion(congestionZonePass: Boolean): Completable =
        congestionApi.updateDriverCongestion(DtoMapper.toCongestionPassRequest(congestionZonePass))
            .toCompletable()
}
