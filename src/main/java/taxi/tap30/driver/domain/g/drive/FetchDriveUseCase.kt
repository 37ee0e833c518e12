/*
 * Loads a drive by id and stores it as the active drive when the load succeeds.
 */
package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.repository.UserRepository

class FetchDriveUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driveRepository: UserRepository,
    private val activeDriveDataStore: ActiveDriveDataStore
) : BaseUseCase<Drive, String>(useCaseExecutor, postExecutionThread) {
    /**
     * doOnSuccess saves only after a successful fetch and before downstream subscribers see the
     * drive, so a failed fetch saves nothing here.
     */
    override fun buildUseCase(driveId: String?): Single<Drive> =
        driveRepository.getDrive(driveId!!)
            .doOnSuccess { activeDriveDataStore.save(it) }
}
