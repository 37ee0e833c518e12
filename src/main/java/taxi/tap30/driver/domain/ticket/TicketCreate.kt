/*
 * Submits a ReportTicket by passing its subject, priority, rideId and text to
 * ticketRepository.submitTicket and returning that Completable.
 */
package taxi.tap30.driver.domain.ticket

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.ReportTicket
import taxi.tap30.driver.domain.repository.DocumentRepository

class TicketCreate(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val ticketRepository: DocumentRepository
) : CompletableUseCase<ReportTicket>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: ReportTicket?): Completable {
        // The !! on the first argument throws for a null ticket; after it param is smart-cast, so
        // the later fields need no check.
        return ticketRepository.submitTicket(
            param!!.subject,
            param.priority,
            param.rideId,
            param.text
        )
    }
}
