package core.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import io.reactivex.Maybe

/**
 * A use case with at most one result R for a parameter P.
 */
abstract class MaybeUseCase<R, P>(
    private val useCaseExecutor: UseCaseExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    protected abstract fun buildUseCase(param: P?): Maybe<R>

    fun execute(param: P?): Maybe<R> = buildUseCase(param)
        .subscribeOn(useCaseExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
}
