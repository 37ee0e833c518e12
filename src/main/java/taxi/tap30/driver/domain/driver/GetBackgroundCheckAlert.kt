/*
 * Exposes the background check alert text from its data store as a Maybe use case with no
 * parameter.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.MaybeUseCase
import io.reactivex.Maybe
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore

class GetBackgroundCheckAlert(useCaseExecutor: UseCaseExecutor,
                              postExecutionThread: PostExecutionThread,
                              private val backgroundCheckAlertDataStore: BackgroundCheckAlertDataStore)
    : MaybeUseCase<String, Void>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * The parameter is ignored. The store's Maybe is returned directly, so whether a missing alert
     * completes empty or errors is up to the data store.
     */
    override fun buildUseCase(param: Void?): Maybe<String> {
        return backgroundCheckAlertDataStore.get()
    }

}
