package core.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import io.reactivex.Single

/**
 * A use case with one result R for a parameter P: built by the subclass, run on the executor's
 * scheduler and delivered on the post-execution thread.
 */
abstract class BaseUseCase<R, P>(
    private val useCaseExecutor: UseCaseExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    protected abstract fun buildUseCase(param: P?): Single<R>

    fun execute(param: P?): Single<R> = buildUseCase(param)
        .subscribeOn(useCaseExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
}
