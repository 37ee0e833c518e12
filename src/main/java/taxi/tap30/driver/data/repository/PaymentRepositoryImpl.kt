/*
 * Starts a payment by converting PaymentInfo into a request and sending it through PaymentApi. The
 * paymentTransaction inside the response data is then mapped to a domain PaymentTransaction, and
 * nothing is kept in the class.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Single
import taxi.tap30.api.PaymentApi
import taxi.tap30.driver.data.DtoMapper.toInitPaymentRequest
import taxi.tap30.driver.data.toPaymentTransaction
import taxi.tap30.driver.domain.entity.PaymentInfo
import taxi.tap30.driver.domain.entity.PaymentTransaction
import taxi.tap30.driver.domain.repository.ReportRepository

class PaymentRepositoryImpl(
    private val api: PaymentApi
) : ReportRepository {
    override fun initiatePayment(
        paymentInfo: PaymentInfo
    ): Single<PaymentTransaction> = api
        .initiatePayment(toInitPaymentRequest(paymentInfo))
        .map {
            it.data.paymentTransaction.toPaymentTransaction()
        }
}
