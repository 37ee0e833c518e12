package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.repository.UserRepository

class UpdateDriveUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
                         private val driveRepository:UserRepository) : CompletableUseCase<Pair<String, CancellationReason>>(useCaseExecutor,postExecutionThread) {
    /**
     * The String in first and the CancellationReason in second go to cancelDrive in that order; a
     * null pair throws while building.
     */
    override fun buildUseCase(pair: Pair<String, CancellationReason>?): Completable = driveRepository.cancelDrive(pair!!.first, pair.second)
}
