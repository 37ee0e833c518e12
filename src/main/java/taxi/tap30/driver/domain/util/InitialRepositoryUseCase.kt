/*
 * Wraps AppInfoRepository.checkBlockedApps as a BaseUseCase that yields a Boolean and String pair
 * for a BlockedApps argument. buildUseCase forwards to buildSingle, which is public and can be
 * called on its own.
 */
package taxi.tap30.driver.domain.util

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.BlockedApps
import taxi.tap30.driver.domain.repository.AppInfoRepository

class InitialRepositoryUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        reposInitialRepository: AppInfoRepository
) : BaseUseCase<Pair<Boolean, String>, BlockedApps>(useCaseExecutor, postExecutionThread) {
    private val repository = reposInitialRepository
    override fun buildUseCase(params: BlockedApps?): Single<Pair<Boolean, String>> {
        return buildSingle(params)
    }

    fun buildSingle(params: BlockedApps?): Single<Pair<Boolean, String>> {
        // params is force-unwrapped, so a null BlockedApps throws NullPointerException while the
        // Single is being built rather than reaching the caller as an error in the stream.
        return repository.checkBlockedApps(params!!)
    }

}
