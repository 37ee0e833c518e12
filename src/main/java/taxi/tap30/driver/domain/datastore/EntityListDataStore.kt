/*
 * Caches a whole List of CancellationReason as one value, so each save replaces it.
 */
package taxi.tap30.driver.domain.datastore

import taxi.tap30.driver.domain.entity.CancellationReason

class EntityListDataStore : CachedDataStore<List<CancellationReason>>()
