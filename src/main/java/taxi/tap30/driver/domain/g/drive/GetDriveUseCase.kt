/*
 * Fetches the drive report for a given drive id straight from UserRepository.getDriveReport, with
 * no mapping or caching.
 */
package taxi.tap30.driver.domain.g.drive

import io.reactivex.Single
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.entity.DriveReport
import taxi.tap30.driver.domain.repository.UserRepository

class GetDriveUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
                      private val driveRepository: UserRepository)
    : BaseUseCase<DriveReport, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(driveId: String?): Single<DriveReport> {
        // A null id throws NullPointerException here, while the use case is being built, before
        // any Single exists to carry the error.
        return driveRepository.getDriveReport(driveId!!)
    }
}
