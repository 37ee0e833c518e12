/*
 * Saves the passed drive id through UserRepository.saveDriveId inside a Completable, so nothing is
 * written until it is subscribed.
 */
package taxi.tap30.driver.domain.g.drive

import io.reactivex.Completable
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import taxi.tap30.driver.domain.repository.UserRepository

class ClearDriveIdUseCase(useCaseExecutor: UseCaseExecutor,
                          postExecutionThread: PostExecutionThread,
                          private val repository: UserRepository)
    : CompletableUseCase<String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(driveId: String?): Completable {
        return Completable.create {
            // A null id throws here at subscription time, and Completable.create reports that as
            // an error instead of completing.
            repository.saveDriveId(driveId!!)
            it.onComplete()
        }
    }

    companion object
}
