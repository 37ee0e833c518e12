/*
 * Wraps the history repository's getGooglePlayUrl() as a use case that takes no parameter. The
 * executor and post-execution thread are only passed on to BaseUseCase.
 */
package taxi.tap30.driver.domain.apps

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.GmsVersionInfo
import taxi.tap30.driver.domain.repository.HistoryRepository

/**
 * Use case with no parameter that emits the GmsVersionInfo from the repository's
 * getGooglePlayUrl().
 */
class GetAppConfig(useCaseExecutor: UseCaseExecutor,
                   postExecutionThread: PostExecutionThread,
                   private val appRepository: HistoryRepository
) : BaseUseCase<GmsVersionInfo, Void>(
        useCaseExecutor,
        postExecutionThread) {

    /**
     * The parameter is ignored, so null is accepted. The repository's Single is returned with no
     * operators added, so its value and any error reach subscribers as they are.
     */
    override fun buildUseCase(param: Void?): Single<GmsVersionInfo> {
        return this.appRepository.getGooglePlayUrl()
    }
}
