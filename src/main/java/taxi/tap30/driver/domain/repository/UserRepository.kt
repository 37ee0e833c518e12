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
    fun setCurrentDrive(drive: Drive?)
    /**
     * Synchronous; null until a drive is set.
     */
    fun getCurrentDrive(): Drive?
    /**
     * Reading the last active drive id is synchronous, with no Rx completion signal.
     */
    fun readLastActiveDriveId(): String
    fun saveDriveId(driveId: String)
    fun getActiveDrive(): Single<Drive>
    /**
     * Takes a String id here, while VehicleRepository uses Int.
     */
    fun cancelDrive(driveId: String, reason: CancellationReason): Completable
    fun getDriveCancellationReasons(driveId: String): Single<List<CancellationReason>>
    fun getDriveReport(rideId: String): Single<DriveReport>
    fun getDriveGuide(guideId: String): Single<List<DriveGuideItem>>
}
