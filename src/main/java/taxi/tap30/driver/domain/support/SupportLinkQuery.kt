/*
 * Reads the value held by supportLinkDataStore and gives it as a Single of String; the param is
 * ignored.
 */
package taxi.tap30.driver.domain.support

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.TokenDataStore

class SupportLinkQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val supportLinkDataStore: TokenDataStore
) : BaseUseCase<String, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: Void?): Single<String> {
        // toSingle turns the Maybe from get() into a Single, so an empty store ends in a
        // NoSuchElementException error.
        return supportLinkDataStore.get().toSingle()
    }
}
