package taxi.tap30.driver.domain.support

import base.executor.PostExecutionThread
import base.executor.UseCaseExecutor
import base.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore

class SupportPhoneNumberQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val supportPhoneNumberDataStore: ReferralCodeDataStore
) : BaseUseCase<Void, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(param: Void?): Single<String> {
        // The param is ignored. The value held by supportPhoneNumberDataStore is read through
        // get() and adapted into a Single.
        return supportPhoneNumberDataStore.get().toSingle()
    }
}
