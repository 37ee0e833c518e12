package taxi.tap30.driver.domain.interactor.lookup

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.repository.LookupRepository

/**
 * Built by OfflineMessageModule.createLookupUseCase; nothing calls a member of it.
 */
class LookupUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: LookupRepository
)
