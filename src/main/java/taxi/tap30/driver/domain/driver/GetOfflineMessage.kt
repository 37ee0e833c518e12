/*
 * Emits the DriverMessage held in offlineMessageDataStore, a DriverLocationDataStore, as a Single;
 * no input is read, so callers pass null.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore
import taxi.tap30.driver.domain.entity.DriverMessage

class GetOfflineMessage(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val offlineMessageDataStore: DriverLocationDataStore
) : BaseUseCase<DriverMessage, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<DriverMessage> {
        return fetchOfflineMessage(void)
    }

    private fun fetchOfflineMessage(void: Void?): Single<DriverMessage> {
        // If get() is an RxJava Maybe, an empty store ends the Single with NoSuchElementException
        // from toSingle().
        return offlineMessageDataStore.get().toSingle()
    }
}
