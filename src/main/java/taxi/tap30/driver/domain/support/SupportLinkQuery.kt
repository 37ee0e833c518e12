package taxi.tap30.driver.domain.support

import base.executor.PostExecutionThread
import base.executor.UseCaseExecutor
import base.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.TokenDataStore

class SupportLinkQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val supportLinkDataStore: TokenDataStore
) : BaseUseCase<Void, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(param: Void?): Single<String> {
        // The param is ignored. The value held by supportLinkDataStore is adapted into the Single
        // this use case returns.
        return supportLinkDataStore.get().toSingle()
    }
}
