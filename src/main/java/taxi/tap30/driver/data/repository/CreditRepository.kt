/*
 * Reads the driver's current credit and paged credit history from CreditApi. Each ApiResponse is
 * unwrapped into domain entities through a private mapper object. Both calls hold no state, and
 * API errors pass through the returned Single unchanged.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Single
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.CreditApi
import taxi.tap30.api.UserCreditHistoryResponseDto
import taxi.tap30.api.UserCreditResponseDto
import taxi.tap30.driver.data.*
import taxi.tap30.driver.domain.entity.AggregatedCreditHistory
import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.repository.ListRepository

class CreditRepository(private val api: CreditApi) : ListRepository {

    override fun getCurrent(): Single<Credit> =
        api.getUserCredit()
            .map(UserCreditMapper::toUserCredit)

    /**
     * The API method takes pageSize first and page second, the reverse of this method's own
     * parameter order.
     */
    override fun getCreditHistory(page: Int, pageSize: Int): Single<List<AggregatedCreditHistory>> =
        api.getUserCreditHistory(pageSize, page)
            .map(CreditHistoryMapper::toCreditHistories)

    private object UserCreditMapper {

        fun toUserCredit(response: ApiResponse<UserCreditResponseDto>): Credit {

            return response.data.credit.toCredit()
        }
    }

    private object CreditHistoryMapper {

        /**
         * The result is collected into a new ArrayList, one entry per history DTO. An empty
         * history gives an empty list.
         */
        fun toCreditHistories(response: ApiResponse<UserCreditHistoryResponseDto>): ArrayList<AggregatedCreditHistory> = response.data.creditHistories.mapTo(ArrayList()) { it.toAggregatedCreditHistory() }

    }

}
