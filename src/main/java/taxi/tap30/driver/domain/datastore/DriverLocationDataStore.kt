/*
 * Holds one DriverMessage in its own cache, separate from DriverInfoDataStore.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.DriverMessage

class DriverLocationDataStore : CachedDataStore<DriverMessage>() {


}
