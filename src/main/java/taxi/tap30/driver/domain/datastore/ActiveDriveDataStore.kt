package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.Drive

/**
 * Cache set of all drive's information.
 */
class ActiveDriveDataStore : CachedDataStore<Drive>() {
}
