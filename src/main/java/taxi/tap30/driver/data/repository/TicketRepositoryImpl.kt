/*
 * Loads the support ticket tree and submits new tickets through TicketApi. Responses are mapped
 * into domain branches, and a submission reports only success or failure.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.api.TicketApi
import taxi.tap30.driver.data.toTicketTree
import taxi.tap30.driver.data.DtoMapper
import taxi.tap30.driver.domain.entity.TicketTreeBranch
import taxi.tap30.driver.domain.repository.DocumentRepository

class TicketRepositoryImpl(private val ticketApi: TicketApi) : DocumentRepository {

    override fun getTicketTree(): Single<List<TicketTreeBranch>> {
        return ticketApi.getTickets().map {
            it.data.ticketTree.toTicketTree()
        }
    }

    /**
     * The four arguments are packed into one request by DtoMapper. text may be null, and it is
     * passed on unchanged.
     */
    override fun submitTicket(subject: String, type: Int, fieldType: Int, text: String?): Completable =
            ticketApi.submitTicket(
                    DtoMapper.toSubmitRequest(
                            subject,
                            type,
                            fieldType,
                            text
                    )
            ).toCompletable()
}
