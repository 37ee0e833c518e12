/*
 * Exposes the history repository's getItems() as a use case with no parameter that emits a list of
 * AppVersionInfo. The executor and thread go straight to BaseUseCase.
 */
package taxi.tap30.driver.domain.apps

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.AppVersionInfo
import taxi.tap30.driver.domain.repository.HistoryRepository

class GetInstalledApps(useCaseExecutor: UseCaseExecutor,
                       postExecutionThread: PostExecutionThread,
                       private val appRepository: HistoryRepository
) : BaseUseCase<List<AppVersionInfo>, Void>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * The parameter is ignored. The repository's Single is returned as it is, with no mapping,
     * sorting or filtering of the list.
     */
    override fun buildUseCase(param: Void?): Single<List<AppVersionInfo>> {
        return this.appRepository.getItems()
    }
}
