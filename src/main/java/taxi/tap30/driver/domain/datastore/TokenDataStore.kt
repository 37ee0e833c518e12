/*
 * Keeps one String in memory. clear() removes it, while getObservable keeps emitting later saves.
 */
package taxi.tap30.driver.domain.datastore

class TokenDataStore : CachedDataStore<String>() {
}
