package taxi.tap30.driver.domain.account2

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.SyncUseCase
import taxi.tap30.driver.domain.repository.AppInfoRepository

/**
 * A Synchronous use case to check current version of platform running on.
 *
 * @property initialRepository an instance of [AppInfoRepository] to access initial information.
 *
 * @param useCaseExecutor an instance of [UseCaseExecutor] to execute this use case.
 * @param postExecutionThread an instance of [PostExecutionThread] to define which [Scheduler]
 * should be load on to listen on that objects.
 */
class InitialVersionCheck(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val initialRepository: AppInfoRepository
) : SyncUseCase<InitialVersionCheck.Params, Boolean>(useCaseExecutor, postExecutionThread) {

    /**
     * Only the version is checked. No until time is involved.
     */
    data class Params(val version: Int)

    /**
     * A null params gives false, so a missing version is reported the same as one not skipped.
     */
    fun checkVersion(params: Params?): Boolean = executeSync(params)

    /**
     * Checks current version of application; false when [params] is null.
     *
     * @param params an instance of [Params].
     */
    override fun buildUseCase(params: Params?): Boolean = params?.let {
        /**
         * The answer comes only from the repository. No comparison is made here.
         */
        initialRepository.isUpdateSkipped(it.version)
    } ?: false
}
