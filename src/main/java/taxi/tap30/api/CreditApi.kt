/*
 * Retrofit reads of user credit and its paged history; history takes limit then page as URL path
 * segments, not query parameters, and each result is wrapped in ApiResponse.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CreditApi {

    @GET("v2/user/credit")
    fun getUserCredit(): Single<ApiResponse<UserCreditResponseDto>>

    @GET("v2/user/credit/history/{limit}/{page}")
    fun getUserCreditHistory(
        @Path("limit") limit: Int,
        @Path("page") page: Int
    ): Single<ApiResponse<UserCreditHistoryResponseDto>>
}
