/*
 * Creates the three message use cases over one ChatRepository type: GetMessageList,
 * GetMessageDetails and MarkMessageAsRead. Each factory passes the executor, the post-execution
 * thread and the repository straight through in that order and returns a new object. No state or
 * call order ties them together.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.message.GetMessageDetails
import taxi.tap30.driver.domain.message.GetMessageList
import taxi.tap30.driver.domain.message.MarkMessageAsRead
import taxi.tap30.driver.domain.repository.ChatRepository

class MiscUseCaseModule {


    /**
     * Provides check use case.
     */
    fun provideCheckUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        repository: ChatRepository
    ): GetMessageList {
        return GetMessageList(useCaseExecutor, postExecutionThread, repository)
    }

    /**
     * Provides fetch use case.
     */
    fun provideFetchUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        repository: ChatRepository
    ): GetMessageDetails {
        return GetMessageDetails(useCaseExecutor, postExecutionThread, repository)
    }

    /**
     * Provides update use case.
     */
    fun provideUpdateUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        repository: ChatRepository

    ): MarkMessageAsRead {
        // MarkMessageAsRead is the one use case of the three whose type names a change to
        // messages; the other two read them.
        return MarkMessageAsRead(useCaseExecutor, postExecutionThread, repository)
    }

}
