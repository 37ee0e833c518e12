/*
 * Gives the value stored in supportPhoneNumberDataStore as a Single of String, taking no input.
 */
package taxi.tap30.driver.domain.support

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore

class SupportPhoneNumberQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val supportPhoneNumberDataStore: ReferralCodeDataStore
) : BaseUseCase<String, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: Void?): Single<String> {
        // An empty result from get() makes toSingle emit a NoSuchElementException error, not an
        // empty string.
        return supportPhoneNumberDataStore.get().toSingle()
    }
}
