package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.repository.UserRepository

class GetCurrentDriveUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driveRepository: UserRepository
) : BaseUseCase<Drive, Unit>(useCaseExecutor, postExecutionThread) {
    /**
     * The input is ignored, so null is accepted; each build returns the repository's getActiveDrive
     * Single.
     */
    override fun buildUseCase(unit: Unit?): Single<Drive> = driveRepository.getActiveDrive()
}
