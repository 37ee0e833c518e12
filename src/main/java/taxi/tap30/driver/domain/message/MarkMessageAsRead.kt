/*
 * Takes a message id and hands it to ChatRepository.deleteMessage, returning that call's Single of
 * Unit as the use case's result.
 */
package taxi.tap30.driver.domain.message

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.repository.ChatRepository

/**
 * Mark a message as read
 */
class MarkMessageAsRead(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val messageRepository: ChatRepository
) : BaseUseCase<Unit, String>(useCaseExecutor, postExecutionThread) {

    /**
     * A null id throws when the use case is built.
     */
    override fun buildUseCase(messageId: String?): Single<Unit> = messageRepository.deleteMessage(messageId!!)
}
