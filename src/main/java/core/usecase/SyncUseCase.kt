package core.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor

/**
 * A use case that answers R for a parameter P at once, on the caller's thread.
 */
abstract class SyncUseCase<P, R>(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread
) {
    protected abstract fun buildUseCase(params: P?): R

    fun executeSync(params: P?): R = buildUseCase(params)
}
