package taxi.tap30.driver.domain.credit

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.repository.ListRepository

/**
 * Use case with no parameter that emits the current Credit. The result type does not allow null.
 */
class GetCreditInfo(useCaseExecutor: UseCaseExecutor,
                    postExecutionThread: PostExecutionThread,
                    private val creditRepository: ListRepository
) : BaseUseCase<Credit, Void>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * The parameter is ignored, so callers may pass null.
     */
    override fun buildUseCase(param: Void?): Single<Credit> {
        return this.creditRepository.getCurrent()
    }
}
