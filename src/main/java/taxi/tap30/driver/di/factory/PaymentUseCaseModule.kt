/*
 * Builds a PaymentUseCase over a ReportRepository, passed in as the payment repository, with the
 * executor and post-execution thread. The named arguments make the mapping independent of
 * parameter order.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.g.payment.PaymentUseCase
import taxi.tap30.driver.domain.repository.ReportRepository

class PaymentUseCaseModule{

    fun providePaymentUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        paymentRepository: ReportRepository
    ):
            PaymentUseCase =
        PaymentUseCase(
            postExecutionThread = postExecutionThread,
            paymentRepository = paymentRepository,
            useCaseExecutor = useCaseExecutor
        )
}
