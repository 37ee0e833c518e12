package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveGuideItem
import taxi.tap30.driver.domain.entity.DriveReport

interface UserRepository {
    fun getLastActiveDriveIdSingle(): Single<String>
    fun getDrive(driveId: String): Single<Drive>
    fun updateUser(drive: Drive?)
    /**
     * Synchronous; null until a drive is set.
     */
    fun getCachedUser(): Drive?
    /**
     * Token access is synchronous, with no Rx completion signal.
     */
    fun getToken(): String
    fun saveDriveId(token: String)
    fun getActiveDrive(): Single<Drive>
    /**
     * Takes a String id here, while VehicleRepository uses Int.
     */
    fun updateUser(id: String, reason: CancellationReason): Completable
    fun getDriveCancellationReasons(status: String): Single<List<CancellationReason>>
    fun getDriveReport(rideId: String): Single<DriveReport>
    fun getDriveGuide(guideId: String): Single<List<DriveGuideItem>>
}
