/*
 * Declares a payment start call that turns a PaymentInfo into a PaymentTransaction delivered as a
 * Single.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Single
import taxi.tap30.driver.domain.entity.PaymentInfo
import taxi.tap30.driver.domain.entity.PaymentTransaction

interface ReportRepository {
    fun initiatePayment(paymentInfo: PaymentInfo): Single<PaymentTransaction>
}
