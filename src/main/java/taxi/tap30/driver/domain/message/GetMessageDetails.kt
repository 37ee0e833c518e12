/*
 * Fetches one message through ChatRepository.getMessageDetail, keyed by an id and a PublicityType
 * bundled in GetMessageDetailsParams; the repository's Single is returned unchanged.
 */
package taxi.tap30.driver.domain.message

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.repository.ChatRepository

/**
 * Get [Message] details
 */
class GetMessageDetails(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val messageRepository: ChatRepository
) : BaseUseCase<Message, GetMessageDetails.GetMessageDetailsParams>(useCaseExecutor, postExecutionThread) {

    /**
     * Null params throw while the use case is built rather than as a Single error.
     */
    override fun buildUseCase(params: GetMessageDetailsParams?): Single<Message> =
            messageRepository.getMessageDetail(params!!.messageId, params.messageCategory)

    /**
     * As a data class, two params with an equal id and category compare equal.
     */
    data class GetMessageDetailsParams(val messageId: String, val messageCategory: PublicityType)
}
