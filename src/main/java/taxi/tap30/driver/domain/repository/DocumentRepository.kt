package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.TicketTreeBranch

interface DocumentRepository {
    fun getDocuments(): Single<List<TicketTreeBranch>>
    /**
     * image and status are Int, url a String or null; completes when saved.
     */
    fun submitTicket(
            documentId: String,
            image: Int,
            status: Int,
            url: String?
    ): Completable
}
