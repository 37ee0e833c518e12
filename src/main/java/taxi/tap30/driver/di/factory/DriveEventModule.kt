/*
 * Builds a GetDriveUseCase from the shared use-case executor, the post-execution thread and a
 * UserRepository passed in as its drive source. It keeps no state.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.g.drive.GetDriveUseCase
import taxi.tap30.driver.domain.repository.UserRepository

class DriveEventModule{

    fun provideDriveEventUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driveRepository: UserRepository
    ): GetDriveUseCase {
        return GetDriveUseCase(useCaseExecutor, postExecutionThread, driveRepository)
    }
}
