package taxi.tap30.driver.domain.datastore

/**
 * Caches a single String; get() completes empty until one is saved.
 */
class BackgroundCheckAlertDataStore : CachedDataStore<String>()
