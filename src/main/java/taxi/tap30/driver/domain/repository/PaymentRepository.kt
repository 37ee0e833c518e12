package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.User

interface PaymentRepository {
    /**
     * serverTime is nullable; null keeps the stored offset.
     */
    fun setServerTimeDiff(serverTime: Long?): Completable
    fun saveUser(user: User): Completable
    fun getUser(): Single<User>
    fun logout(): Completable
}
