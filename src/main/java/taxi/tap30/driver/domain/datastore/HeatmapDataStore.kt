package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.ProfilePageData

/**
 * Caches a ProfilePageData; get() reads it at subscription time.
 */
class HeatmapDataStore : CachedDataStore<ProfilePageData>() {


}
