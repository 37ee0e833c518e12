/*
 * Wraps DriveApi for drive lookups, cancellation, reports and guides, and keeps two pieces of
 * local state: the last active drive id in a string preference and the current Drive in memory.
 * Remote results pass through private mapper objects that unwrap ApiResponse.data and convert DTOs
 * to domain entities. getActiveDrive and getLastActiveDriveIdSingle turn a missing drive into an
 * error Single, so subscribers must handle onError for that case. currentDrive holds only what
 * setCurrentDrive last stored; no API call here fills it.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.api.ActiveDriveResponseDto
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.CancellationReasonsResponseDto
import taxi.tap30.api.DriveApi
import taxi.tap30.api.DriveDto
import taxi.tap30.api.DriveGuideResponseDto
import taxi.tap30.api.DriveReportResponseDto
import taxi.tap30.api.DriveResponseDto
import taxi.tap30.driver.data.*
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.NoDriveFoundException
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveGuideItem
import taxi.tap30.driver.domain.entity.DriveReport
import taxi.tap30.driver.domain.repository.UserRepository

class DriveRepository(private val api: DriveApi) : UserRepository {

    /**
     * Backed by a PrefFactory preference with an empty default, unlike currentDrive, which lives
     * only in memory.
     */
    private var lastActiveDriveId by PrefFactory.createStringPref("last_active_drive_id", "")

    /**
     * Stays null until setCurrentDrive stores a drive, and can be reset to null the same way.
     */
    private var currentDrive: Drive? = null

    override fun getDrive(driveId: String): Single<Drive> =
            api.getDrive(driveId)
                    .map(DriveRepository.DriveMapper::toDrive)

    /**
     * Single.just reads the id when this method is called, not on subscription, so a Single built
     * earlier does not see a later saveDriveId.
     */
    override fun getLastActiveDriveIdSingle(): Single<String> =
        Single.just(readLastActiveDriveId())
            .flatMap(DriveRepository.ActiveDriveIdMapper::toDriveIdSingle)

    override fun readLastActiveDriveId(): String {
        return lastActiveDriveId
    }

    /**
     * Saving an empty string makes later getLastActiveDriveIdSingle calls emit an error.
     */
    override fun saveDriveId(driveId: String) {
        lastActiveDriveId = driveId
    }

    override fun cancelDrive(driveId: String, cancellationReason: CancellationReason): Completable {
        // DtoMapper converts the cancellation reason to a request, and the response body is
        // discarded.
        return api.cancelDrive(driveId, DtoMapper.toCancelDriveRequest(cancellationReason)).toCompletable()
    }

    override fun getDriveCancellationReasons(driveId: String): Single<List<CancellationReason>> {
        return api.getDriveCancellationReasons(driveId)
                .map(DriveRepository.CancellationReasonsMapper::toCancellationReasons)
    }

    override fun getDriveReport(driveId: String): Single<DriveReport> {
        return api.getDriveReport(driveId)
                .map(DriveRepository.DriveReportMapper::toDriveReport)
    }

    override fun getActiveDrive(): Single<Drive> {
        return api.getActiveDrive()
                .flatMap(DriveRepository.ActiveDriveMapper::toActiveDrive)
    }

    override fun getDriveGuide(driveId: String): Single<List<DriveGuideItem>> {
        return api.getDriveGuide(driveId)
                .map(DriveRepository.DriveGuideMapper::toDriveGuideItems)
    }

    override fun getCurrentDrive(): Drive? {
        return currentDrive
    }

    override fun setCurrentDrive(drive: Drive?) {
        currentDrive = drive
    }

    private object DriveMapper {
        /**
         * Uses the same DTO conversion as ActiveDriveMapper, but without a null check on the drive
         * field.
         */
        fun toDrive(response: ApiResponse<DriveResponseDto>): Drive {

            return response.data.drive.toActiveDrive()!!
        }
    }

    private object ActiveDriveIdMapper {
        // An empty stored id means there is no active drive
        fun toDriveIdSingle(activeDriveId: String): Single<String> {
            // Any non-empty id passes through unchanged. The error here is a plain Exception, not
            // NoDriveFoundException, so callers cannot tell the two no-drive cases apart by type.
            return if (activeDriveId == "") Single.error(Exception("No active drive id found.")) else
                Single.just(activeDriveId)
        }
    }

    private object ActiveDriveMapper {
        /**
         * Returns a Single rather than a value so that getActiveDrive can flatMap a null drive
         * into NoDriveFoundException on the error path.
         */
        fun toActiveDrive(response: ApiResponse<ActiveDriveResponseDto>): Single<Drive> {
            val driveDto: DriveDto? = response.data.drive
            return if (driveDto == null)
                Single.error(NoDriveFoundException)
            else
                Single.just(driveDto.toActiveDrive()!!)
        }
    }

    private object DriveReportMapper {
        fun toDriveReport(response: ApiResponse<DriveReportResponseDto>): DriveReport {

            return response.data.driveReportDto.toDriveReport()
        }
    }

    private object CancellationReasonsMapper {
        /**
         * Each reason DTO maps to one CancellationReason in order; an empty reasons list gives an
         * empty result.
         */
        fun toCancellationReasons(apiData: ApiResponse<CancellationReasonsResponseDto>): List<CancellationReason> {
            return apiData.data.reasons.map { it.toCancellationReason() }
        }
    }

    private object DriveGuideMapper {
        /**
         * Guide items are mapped one to one in order, so an empty guide gives an empty list.
         */
        fun toDriveGuideItems(response: ApiResponse<DriveGuideResponseDto>): List<DriveGuideItem> =
                response.data.driveGuideItems.map { it.toDriveGuideItem() }
    }
}
