/*
 * Fetches unread message data from ChatRepository.getUnreadSummary; GetUnreadMessageCountParams
 * carries one flag, which is forwarded as the repository's cache argument.
 */
package taxi.tap30.driver.domain.message

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.UnreadMessageData
import taxi.tap30.driver.domain.repository.ChatRepository

/**
 * Get unread message count
 */
class GetUnreadMessageCount(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val messageRepository: ChatRepository

) : BaseUseCase<UnreadMessageData, GetUnreadMessageCount.GetUnreadMessageCountParams>(
    useCaseExecutor,
    postExecutionThread
) {

    /**
     * Null params throw while the use case is built; shouldUseCache goes to the repository
     * unchanged, so how the cache is used is decided there.
     */
    override fun buildUseCase(params: GetUnreadMessageCountParams?): Single<UnreadMessageData> =
        messageRepository.getUnreadSummary(params!!.shouldUseCache)

    data class GetUnreadMessageCountParams(val shouldUseCache: Boolean)
}
