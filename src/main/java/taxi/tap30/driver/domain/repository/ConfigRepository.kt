package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface ConfigRepository {

    fun reset()
    fun stopVibration(): Completable
    fun stopRingtone(): Completable
    /**
     * vibrate and ring take a Long duration in seconds.
     */
    fun vibrate(seconds: Long): Completable
    fun ring(seconds: Long): Completable
    fun playSound(rawResId: Int)
    fun stopSound(id: Int)
}
