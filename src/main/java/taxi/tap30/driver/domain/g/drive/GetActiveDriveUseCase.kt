/*
 * Exposes the active drive held in ActiveDriveDataStore as a Maybe, passing on whatever get()
 * emits, including its empty case.
 */
package taxi.tap30.driver.domain.g.drive

import io.reactivex.Maybe
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.MaybeUseCase
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.entity.Drive

class GetActiveDriveUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
                            private val activeDriveDataStore: ActiveDriveDataStore)
    : MaybeUseCase<Drive, Void>(useCaseExecutor, postExecutionThread) {
    /**
     * The Void parameter is ignored, so callers pass null.
     */
    override fun buildUseCase(param: Void?): Maybe<Drive> = activeDriveDataStore.get()
}
