package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.TicketTreeBranch

interface DocumentRepository {
    fun getTicketTree(): Single<List<TicketTreeBranch>>
    /**
     * type and fieldType are Int, text a String or null; completes when submitted.
     */
    fun submitTicket(
            subject: String,
            type: Int,
            fieldType: Int,
            text: String?
    ): Completable
}
