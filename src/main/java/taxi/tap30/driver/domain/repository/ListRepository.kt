package taxi.tap30.driver.domain.repository

import io.reactivex.Single
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.domain.entity.Credit

interface ListRepository {
    /**
     * Paged read: the caller supplies the offset and item count each time.
     */
    fun getPage(nextOffset: Int, itemCount: Int): Single<List<AggregatedCreditHistory>>
    fun getCurrent(): Single<Credit>
}
