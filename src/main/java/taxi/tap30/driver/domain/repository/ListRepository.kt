package taxi.tap30.driver.domain.repository

import io.reactivex.Single
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.domain.entity.Credit

interface ListRepository {
    /**
     * Paged read: the caller supplies the page and page size each time.
     */
    fun getCreditHistory(page: Int, pageSize: Int): Single<List<AggregatedCreditHistory>>
    fun getCurrent(): Single<Credit>
}
