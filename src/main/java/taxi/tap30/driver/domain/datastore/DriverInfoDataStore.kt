/*
 * Caches one DriverMessage and adds nothing to CachedDataStore's save, get or clear.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.DriverMessage

class DriverInfoDataStore : CachedDataStore<DriverMessage>() {


}
