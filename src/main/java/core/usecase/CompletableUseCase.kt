package core.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import io.reactivex.Completable

/**
 * A use case that only completes or fails, for a parameter P.
 */
abstract class CompletableUseCase<P>(
    private val useCaseExecutor: UseCaseExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    protected abstract fun buildUseCase(param: P?): Completable

    fun execute(param: P?): Completable = buildUseCase(param)
        .subscribeOn(useCaseExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
}
