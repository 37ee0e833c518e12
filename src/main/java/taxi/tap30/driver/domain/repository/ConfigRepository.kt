package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface ConfigRepository {

    fun reset()
    fun clearAll(): Completable
    fun clearCache(): Completable
    /**
     * Before variants take a Long timestamp as the cutoff.
     */
    fun clearAllBefore(timeStamp: Long): Completable
    fun clearCacheBefore(timeStamp: Long): Completable
    fun saveVersion(id: Int)
    fun removeVersion(id: Int)
}
