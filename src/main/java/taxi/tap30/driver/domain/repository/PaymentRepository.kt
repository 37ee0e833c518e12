package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.User

interface PaymentRepository {
    /**
     * amount is nullable, so a request may carry no amount.
     */
    fun requestPayment(amount: Long?): Completable
    fun saveUser(user: User): Completable
    fun getPayment(): Single<User>
    fun clearPayment(): Completable
}
