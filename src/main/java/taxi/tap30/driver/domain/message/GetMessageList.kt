/*
 * Loads a list of condensed messages for one PublicityType through ChatRepository.getMessageList,
 * passing the category and an optional afterId taken from GetMessageListParams.
 */
package taxi.tap30.driver.domain.message

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.repository.ChatRepository

/**
 * Get [CondensedMessage] list
 */
class GetMessageList(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val messageRepository: ChatRepository
) : BaseUseCase<List<CondensedMessage>, GetMessageList.GetMessageListParams>(useCaseExecutor, postExecutionThread) {

    /**
     * Null params throw while the use case is built; afterId goes to the repository unchanged,
     * even when it is null.
     */
    override fun buildUseCase(params: GetMessageListParams?): Single<List<CondensedMessage>> =
            messageRepository.getMessageList(params!!.category, params.afterId)

    data class GetMessageListParams(val category: PublicityType, val afterId: String?)
}
