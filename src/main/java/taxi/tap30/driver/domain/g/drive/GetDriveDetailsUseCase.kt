/*
 * Builds drive guidance data by requesting a drive and its guide items for the same id and
 * combining both results into one object.
 */
package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveGuidanceData
import taxi.tap30.driver.domain.entity.DriveGuideItem
import taxi.tap30.driver.domain.repository.UserRepository

class GetDriveDetailsUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driveRepository: UserRepository
) : BaseUseCase<DriveGuidanceData, String>(useCaseExecutor, postExecutionThread) {

    /**
     * zip emits only after both requests succeed and fails if either one fails; a null id throws
     * before either request is built.
     */
    override fun buildUseCase(driveId: String?): Single<DriveGuidanceData> = Single.zip(
        driveRepository.getDrive(driveId!!),
        driveRepository.getDriveGuide(driveId),
        DriveDetailsZipper
    )

    /**
     * A stateless object reused for every build, which pairs the drive with its guide list
     * unchanged.
     */
    private object DriveDetailsZipper : BiFunction<Drive, List<DriveGuideItem>, DriveGuidanceData> {
        override fun apply(drive: Drive, driveGuidanceItems: List<DriveGuideItem>): DriveGuidanceData {
            return DriveGuidanceData(drive, driveGuidanceItems)
        }
    }
}
