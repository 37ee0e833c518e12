/*
 * Emits the InboxInfo held in inboxInfoDataStore as a Single; no input is read, so callers pass
 * null.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore
import taxi.tap30.driver.domain.entity.InboxInfo

class GetInboxInfo(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val inboxInfoDataStore: InboxInfoDataStore
) : BaseUseCase<InboxInfo, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<InboxInfo> {
        return fetchInboxInfo(void)
    }

    private fun fetchInboxInfo(void: Void?): Single<InboxInfo> {
        // If get() is an RxJava Maybe, an empty store ends the Single with NoSuchElementException
        // from toSingle().
        return inboxInfoDataStore.get().toSingle()
    }
}
