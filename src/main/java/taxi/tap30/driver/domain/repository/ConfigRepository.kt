package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface ConfigRepository {

    fun reset()
    fun clearAll(): Completable
    fun clearAllMedia(): Completable
    /**
     * deleteMedia and removeMedia take a Long duration in seconds.
     */
    fun deleteMedia(timeStamp: Long): Completable
    fun removeMedia(timeStamp: Long): Completable
    fun saveVersion(id: Int)
    fun removeVersion(id: Int)
}
