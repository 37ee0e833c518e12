/*
 * Streams message events from ChatRepository.observeMessages; the Unit parameter is never read,
 * and the Observable is returned with no extra operators, so its emissions, errors and completion
 * are the repository's own.
 */
package taxi.tap30.driver.domain.message

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.ObservableUseCase
import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.repository.ChatRepository

/**
 * Receiving messages
 */
class WatchMessages(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val messageRepository: ChatRepository
) : ObservableUseCase<MessageEvent, Unit>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(params: Unit?): Observable<MessageEvent> =
            messageRepository.observeMessages()
}
