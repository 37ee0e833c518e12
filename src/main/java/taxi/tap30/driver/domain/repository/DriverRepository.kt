package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.entity.Car
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.domain.entity.DriverPersonalInfo
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.Performance
import taxi.tap30.driver.domain.entity.PositiveCreditThreshold
import taxi.tap30.driver.domain.entity.ReferralInfo
import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser
import taxi.tap30.driver.domain.entity.RideKind

interface DriverRepository {
    /**
     * Synchronous and nullable, so callers must handle a missing status.
     */
    fun getCachedStatus(): DriverStatus?
    fun setStatus(status: DriverStatus): Completable
    fun updateStatus(status: DriverStatus): Completable
    fun getStatus(): Single<DriverStatus>
    /**
     * Returns a Single, so it yields one status, not a stream.
     */
    fun observeStatus(): Single<DriverStatus>

    fun getUserId(): Single<String>
    fun getNotifications(): Single<List<DriverInboxMessage>>

    fun getRate(): Single<RideKind>
    fun setRideKind(it: RideKind): Completable

    /**
     * Earning and Performance arrive together as one Pair.
     */
    fun getRideState(): Single<Pair<Earning, Performance>>

    fun getLocation(): Single<BankingInfo>
    fun saveBankingInfo(user: BankingInfo): Completable

    fun getTripStatus(): Single<DriverPersonalInfo>

    fun getDriverRate(): Single<DriverRate>

    /**
     * Payload type is nullable, unlike the other Single results here.
     */
    fun getRideStatus(): Single<ReferralReward?>

    fun getRideChange(): Single<PositiveCreditThreshold?>

    fun getEarnings(): Single<Car>

    /**
     * howMany sets how many referred users are requested.
     */
    fun getReferredUsers(howMany: Int): Single<List<ReferredUser>>

    fun submitReferral(referral: ReferralInfo): Completable

    fun saveCreditThreshold(threshold: PositiveCreditThreshold): Completable
}
