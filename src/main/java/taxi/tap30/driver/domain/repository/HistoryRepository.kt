package taxi.tap30.driver.domain.repository

import io.reactivex.Single
import taxi.tap30.driver.domain.entity.AppVersionInfo
import taxi.tap30.driver.domain.entity.GmsVersionInfo

/**
 * getItems yields a list of AppVersionInfo, getGooglePlayUrl one GmsVersionInfo.
 */
interface HistoryRepository {
    fun getItems(): Single<List<AppVersionInfo>>
    fun getGooglePlayUrl(): Single<GmsVersionInfo>
}
