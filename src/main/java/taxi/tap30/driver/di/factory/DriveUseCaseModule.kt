/*
 * Creates three drive use cases, UpdateDriveUseCase, GetDriveIdUseCase and GetDriveListUseCase,
 * each over a UserRepository plus the use-case executor and post-execution thread. Every method
 * returns a new instance and the class has no fields, so the factories can be called in any order.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase
import taxi.tap30.driver.domain.g.drive.GetDriveListUseCase
import taxi.tap30.driver.domain.g.drive.UpdateDriveUseCase
import taxi.tap30.driver.domain.repository.UserRepository

class DriveUseCaseModule{

    /**
     * Provides drive status use case.
     */
    fun provideDriveStatusUseCase(
        postExecutionThread: PostExecutionThread,
        useCaseExecutor: UseCaseExecutor,
        repository: UserRepository
    ): UpdateDriveUseCase {
        // The first two factories take the thread before the executor, but the constructors get
        // the executor first, so keep that swap when reordering arguments.
        return UpdateDriveUseCase(useCaseExecutor, postExecutionThread, repository)
    }

    /**
     * Provides get drive by id use case.
     */
    fun provideDriveUpdateUseCase(
        postExecutionThread: PostExecutionThread,
        useCaseExecutor: UseCaseExecutor,
        driveRepository: UserRepository
    ): GetDriveIdUseCase {
        return GetDriveIdUseCase(useCaseExecutor, postExecutionThread, driveRepository)
    }

    /**
     * Provides fetch list of drive use case.
     */
    fun provideDriveFetchUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        driveRepository: UserRepository
    ): GetDriveListUseCase {
        return GetDriveListUseCase(useCaseExecutor, postExecutionThread, driveRepository)
    }
}
