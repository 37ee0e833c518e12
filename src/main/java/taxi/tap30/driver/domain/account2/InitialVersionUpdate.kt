package taxi.tap30.driver.domain.account2

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.SyncUseCase
import taxi.tap30.driver.domain.repository.AppInfoRepository

/**
 * A Synchronous use case to save a version together with an until time.
 *
 * @property initialRepository an instance of [AppInfoRepository] to access initial information.
 *
 * @param useCaseExecutor an instance of [UseCaseExecutor] to execute this use case.
 * @param postExecutionThread an instance of [PostExecutionThread] to define which [Scheduler]
 * should be load on to listen on that objects.
 */
class InitialVersionUpdate(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val initialRepository: AppInfoRepository
) : SyncUseCase<InitialVersionUpdate.Params, Unit>(useCaseExecutor, postExecutionThread) {

    /**
     * Parameter object holding the version and the until time to save.
     */
    data class Params(val version: Int, val until: Long)

    /**
     * Updates the saved version and until time.
     *
     * @param params an instance of [Params].
     */
    fun updateParams(params: Params?) {
        /**
         * This calls the override below directly, so skipUpdate runs synchronously on the
         * caller's thread. A null params is skipped without error and Unit is still returned, so
         * callers cannot tell a skipped save from a completed one.
         */
        executeSync(params)
    }

    /**
     * Saves version and until time; does nothing when [params] is null.
     *
     * @param params an instance of [Params].
     */
    override fun buildUseCase(params: Params?) =
        params?.run { initialRepository.skipUpdate(params.version, until) } ?: Unit
}
