/*
 * Caches one MotivationData value using only the inherited CachedDataStore behavior.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.MotivationData

class DriveDataStore : CachedDataStore<MotivationData>() {


}
