package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveGuideItem
import taxi.tap30.driver.domain.entity.DriveReport

interface UserRepository {
    fun getPhoneNumber(): Single<String>
    fun fetchUser(code: String): Single<Drive>
    fun cacheUser(user: Drive)
    /**
     * Synchronous and non-null: returns a Drive or throws, never null.
     */
    fun getCachedUser(): Drive
    /**
     * Token access is synchronous, with no Rx completion signal.
     */
    fun getToken(): String
    fun setToken(token: String)
    fun getCurrentUser(): Single<Drive>
    /**
     * Takes a String id here, while VehicleRepository uses Int.
     */
    fun updateUser(id: String, reason: CancellationReason): Completable
    fun getCancellationReasons(status: String): Single<List<CancellationReason>>
    fun getDriveReport(rideId: String): Single<DriveReport>
    fun getDriveGuide(guideId: String): Single<List<DriveGuideItem>>
}
