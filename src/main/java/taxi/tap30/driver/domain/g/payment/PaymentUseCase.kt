/*
 * Starts a payment by passing payment info to the repository and returning the resulting
 * transaction as a Single.
 */
package taxi.tap30.driver.domain.g.payment

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.PaymentInfo
import taxi.tap30.driver.domain.entity.PaymentTransaction
import taxi.tap30.driver.domain.repository.ReportRepository

class PaymentUseCase (
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val paymentRepository: ReportRepository
) : BaseUseCase<PaymentTransaction, PaymentInfo>(useCaseExecutor, postExecutionThread) {
    /**
     * The repository's Single is returned as is, so its errors reach the subscriber unchanged; a
     * null paymentInfo throws while building instead.
     */
    override fun buildUseCase(paymentInfo: PaymentInfo?): Single<PaymentTransaction> =
        paymentRepository.initiatePayment(paymentInfo!!)
}
