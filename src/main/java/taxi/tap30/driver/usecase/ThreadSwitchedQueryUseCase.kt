/*
 * An EventBus of Drive values whose stream subscribes on the use-case executor's scheduler and
 * delivers items on the post-execution thread's scheduler.
 */
package taxi.tap30.driver.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.sdk.arch.bus.EventBus

class ThreadSwitchedQueryUseCase(private val useCaseExecutor: UseCaseExecutor,
    private val postExecutionThread: PostExecutionThread) : EventBus<Drive>() {

    override fun toObservable(): Observable<Drive> {
        return super.toObservable()
            .compose {
                return@compose it
                    .subscribeOn(useCaseExecutor.getScheduler())
                    .observeOn(postExecutionThread.getScheduler())
            }
    }
}
