/*
 * Retrofit endpoint that starts an online payment from a request body.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * payment api
 */
interface PaymentApi {
    /**
     * The result arrives wrapped in ApiResponse inside an RxJava Single.
     */
    @POST("v2/payment/online")
    fun initiatePayment(@Body initPaymentRequestDto: InitPaymentRequestDto): Single<ApiResponse<InitPaymentResponseDto>>
}
