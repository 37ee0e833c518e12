/*
 * Builds the SupportLinkQuery use case from the shared executor, the post-execution thread and a
 * TokenDataStore, and creates a new query on each call.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.datastore.TokenDataStore
import taxi.tap30.driver.domain.support.SupportLinkQuery

class SupportLinkModule {

    fun provideSupportLinkUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        supportLinkDataStore: TokenDataStore
    ): SupportLinkQuery {
        return SupportLinkQuery(
            useCaseExecutor,
            postExecutionThread,
            supportLinkDataStore
        )
    }

}
