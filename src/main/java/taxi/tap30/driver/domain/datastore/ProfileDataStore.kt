/*
 * Caches one DriverRide with the CachedDataStore behavior left unchanged.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.DriverRide

class ProfileDataStore : CachedDataStore<DriverRide>() {


}
