/*
 * Caches one String, and get() completes empty until a value is saved.
 */
package taxi.tap30.driver.domain.datastore

class ReferralCodeDataStore : CachedDataStore<String>() {
}
