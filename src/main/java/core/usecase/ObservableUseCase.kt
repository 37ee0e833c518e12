package core.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import io.reactivex.Observable

/**
 * A use case with a stream of results R for a parameter P.
 */
abstract class ObservableUseCase<R, P>(
    private val useCaseExecutor: UseCaseExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    protected abstract fun buildUseCase(param: P?): Observable<R>

    fun execute(param: P?): Observable<R> = buildUseCase(param)
        .subscribeOn(useCaseExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
}
