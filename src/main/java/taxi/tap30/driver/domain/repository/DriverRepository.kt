/*
 * Declares the driver account contract covering online status, car category, revenue, banking,
 * profile, rate, referral and credit threshold, where nearly every read is a Single and every
 * write a Completable. The cachedOnlineStatus property is the only synchronous member.
 */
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
     * Synchronous and nullable, so callers must handle a missing status; cachedStatus below is the
     * Rx counterpart.
     */
    val cachedOnlineStatus: DriverStatus?
    fun setStatus(status: DriverStatus): Completable
    /**
     * Takes the same DriverStatus as setStatus and also returns a Completable.
     */
    fun updateDriverStatus(status: DriverStatus): Completable
    fun getStatus(): Single<DriverStatus>
    /**
     * A property that returns a Single, so each subscription reads the status again rather than
     * holding a fixed value.
     */
    val cachedStatus: Single<DriverStatus>

    fun fetchProfilePicture(): Single<String>
    fun getNotifications(): Single<List<DriverInboxMessage>>

    fun fetchSelectedCarCategory(): Single<RideKind>
    /**
     * Writes the RideKind type that fetchSelectedCarCategory reads.
     */
    fun updateSelectedCarCategory(it: RideKind): Completable

    /**
     * Earning comes first and Performance second in the Pair.
     */
    fun getRevenue(): Single<Pair<Earning, Performance>>

    fun getBankingInfo(): Single<BankingInfo>
    /**
     * Writes the BankingInfo type that getBankingInfo returns.
     */
    fun updateBankingInfo(user: BankingInfo): Completable

    fun getDriverProfile(): Single<DriverPersonalInfo>

    fun getDriverRate(): Single<DriverRate>

    /**
     * Non-null, like the other Single results here.
     */
    fun fetchReferralReward(): Single<ReferralReward>

    fun fetchPositiveCreditThreshold(): Single<PositiveCreditThreshold>

    fun getCar(): Single<Car>

    /**
     * page sets which page of referred users is requested.
     */
    fun fetchReferredUsers(page: Int): Single<List<ReferredUser>>

    fun submitReferral(referral: ReferralInfo): Completable

    /**
     * Writes the PositiveCreditThreshold type that fetchPositiveCreditThreshold reads.
     */
    fun updatePositiveCreditThreshold(threshold: PositiveCreditThreshold): Completable
}
