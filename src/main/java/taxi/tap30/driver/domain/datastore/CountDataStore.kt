/*
 * Caches a single Int using the inherited save, get and clear behavior.
 */
package taxi.tap30.driver.domain.datastore

class CountDataStore : CachedDataStore<Int>() {

}
