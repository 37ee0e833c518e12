/*
 * Adapts DriverApi calls to the domain DriverRepository. Each fetch maps the response's data
 * payload to a domain entity through DtoMapper or extension mappers. Each update builds a request
 * DTO and reduces the reply to a Completable. The driver's online state is also kept locally in a
 * string preference, which setStatus writes and cachedOnlineStatus and cachedStatus read. No
 * method here copies the server results of getStatus or updateDriverStatus into that preference,
 * so callers must keep the two in step themselves.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import taxi.tap30.api.CarCategoryDto
import taxi.tap30.api.DriverApi
import taxi.tap30.api.PositiveCreditThresholdDto
import taxi.tap30.api.SelectCarCategoryRequestDto
import taxi.tap30.api.UpdatePositiveCreditThresholdRequestDto
import taxi.tap30.driver.data.*
import taxi.tap30.driver.data.preferences.PrefFactory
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
import taxi.tap30.driver.domain.repository.DriverRepository
import timber.log.Timber

class DriverRepositoryImpl(private val api: DriverApi) : DriverRepository {

    private val onlineStatusPreference = PrefFactory.createStringPref("online_status", "OFFLINE")
    /**
     * Delegated to the preference, so each read and assignment goes through its delegate accessors
     * rather than a plain field.
     */
    private var onlineStatus by onlineStatusPreference

    override fun getStatus(): Single<DriverStatus> {
        return api.getDriverStatus().map {
            toDriverStatus(it.data.status)
        }
    }

    override fun updateDriverStatus(driverOnlineStatus: DriverStatus): Completable {
        return api.updateDriverStatus(DtoMapper.toStatusRequest(driverOnlineStatus))
                .toCompletable()
    }

    /**
     * Single.just reads cachedOnlineStatus when this getter is accessed, not on subscription, so a
     * Single kept and subscribed later can emit a stale value.
     */
    override val cachedStatus: Single<DriverStatus>
        get() = Single.just(cachedOnlineStatus)
                .doOnSuccess { Timber.d("Driver's ONLINE-status is read from cached data successfully...") }
                .doOnError { Timber.e("Unusual error occurred, could not load driver's ONLINE-status... $it") }

    /**
     * Only the exact string ONLINE maps to ONLINE; the default OFFLINE and any other stored text
     * yield OFFLINE.
     */
    override val cachedOnlineStatus: DriverStatus
        get() = if (onlineStatus == "ONLINE") DriverStatus.ONLINE
        else DriverStatus.OFFLINE

    override fun setStatus(driverOnlineStatus: DriverStatus): Completable {
        // The preference write is deferred until subscription, so building this Completable
        // without subscribing changes nothing.
        return Completable.create {
            // The when is used as a value, so it must cover every DriverStatus; a new status fails
            // to compile until it is mapped here.
            this.onlineStatus = when (driverOnlineStatus) {
                DriverStatus.ONLINE -> "ONLINE"
                DriverStatus.OFFLINE -> "OFFLINE"
            }

            it.onComplete()
        }.doOnComplete { Timber.d("Driver's new ONLINE-status is cached successfully...") }
                .doOnError { Timber.e("Unusual error occurred, could not cache ONLINE-status... $it") }
    }

    /**
     * Both halves of the pair come from one revenue response, so earnings and performance always
     * describe the same fetch.
     */
    override fun getRevenue(): Single<Pair<Earning, Performance>> {
        return api.getDriverRevenue().map {
            kotlin.Pair(
                    toEarnings(it.data.earnings),
                    it.data.performance.toPerformance()
                       )
        }
    }

    override fun updateBankingInfo(bankingInfo: BankingInfo): Completable {
        return api.updateDriverBankingInfo(DtoMapper.toUpdateBankingInfoRequest(bankingInfo)).toCompletable()
    }

    override fun getBankingInfo(): Single<BankingInfo> {
        return api.getDriverBankingInfo().map {
            toBankingInfo(it.data.bankingInfo)
        }
    }

    override fun getDriverProfile(): Single<DriverPersonalInfo> {
        return api.getDriverProfile().map {
            it.data.toDriverProfileResponse()
        }
    }

    override fun getCar(): Single<Car> {
        return api.getDriverAdditionalInfo().map {
            it.data.car.toCar()
        }
    }

    override fun getNotifications(): Single<List<DriverInboxMessage>> {
        return api.getDriverMessagesList().map {
            it.data.messages.toDriverMessages()
        }
    }

    override fun updateSelectedCarCategory(category: RideKind): Completable {
        // RideKind is translated to the wire enum inline here, while fetchSelectedCarCategory
        // converts back through DtoMapper.toCarCategory.
        return api.updateSelectedCarCategory(SelectCarCategoryRequestDto(
                when (category) {
                    RideKind.LINE -> CarCategoryDto.LINE
                    RideKind.NORMAL -> CarCategoryDto.NORMAL
                }
                                                                        ))
    }

    override fun fetchSelectedCarCategory(): Single<RideKind> {
        return api.getSelectedCarCategory().map {
            DtoMapper.toCarCategory(it.data.selectedCategoryType)
        }
    }

    override fun getDriverRate(): Single<DriverRate> {
        // delay holds a successful response for two seconds on the computation scheduler, so the
        // mapping and downstream work run on that scheduler unless observeOn is applied later.
        return api.getDriverNps().delay(2, TimeUnit.SECONDS).map {
            it.data.driverRate.toDriverRate()
        }
    }

    override fun fetchProfilePicture(): Single<String> {
        return api.getUserProfilePicture().map { it.data.picture }
    }

    override fun fetchReferralReward(): Single<ReferralReward> {
        return api.getReferralReward().map { it.data.toReferralReward() }
    }

    override fun fetchReferredUsers(page: Int): Single<List<ReferredUser>> {
        return api.getReferredUsers(page).map { it.data.referredUsers.toReferredUsers() }
    }

    override fun submitReferral(referralInfo: ReferralInfo): Completable {
        return api.submitReferralByName(DtoMapper.toSubmitReferralDto(referralInfo)).toCompletable()
    }

    override fun fetchPositiveCreditThreshold(): Single<PositiveCreditThreshold> {
        // Only the isEnabled flag is carried into the domain entity.
        return api.getPositiveCreditThreshold().map { PositiveCreditThreshold(it.data.positiveCreditThreshold.isEnabled) }
    }

    override fun updatePositiveCreditThreshold(positiveCreditThreshold: PositiveCreditThreshold): Completable {
        // ignoreElement discards the reply body and keeps only success or failure.
        return api.updatePositiveCreditThreshold(UpdatePositiveCreditThresholdRequestDto(PositiveCreditThresholdDto(positiveCreditThreshold.isEnabled))).ignoreElement()
    }
}
