/*
 * Builds a GetInboxInfo use case that reads from an InboxInfoDataStore cache rather than a
 * repository, paired with the executor and post-execution thread. Each call returns a new
 * instance.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore
import taxi.tap30.driver.domain.driver.GetInboxInfo

class InboxModule {

    /**
     * provides the use case for fetching inbox info
     */
    fun provideInboxInfoUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        inboxInfoDataStore: InboxInfoDataStore
    ): GetInboxInfo {
        return GetInboxInfo(useCaseExecutor, postExecutionThread, inboxInfoDataStore)
    }

}
