package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.Earning

/**
 * Caches one Earning; outside code reads it through get() or getObservable().
 */
class RideDataStore : CachedDataStore<Earning>() {


}
