/*
 * Passes the given BankingInfo to the driver repository and returns the repository's Completable
 * unchanged.
 */
package taxi.tap30.driver.domain.driver

import io.reactivex.Completable
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.repository.DriverRepository

class UpdateDriver(useCaseExecutor: UseCaseExecutor,
                   postExecutionThread: PostExecutionThread,
                   private val driverRepository: DriverRepository)
    : CompletableUseCase<BankingInfo>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(bankingInfo: BankingInfo?): Completable {
        // A null bankingInfo throws a NullPointerException here at build time, not as an error
        // signalled through the Completable.
        return driverRepository.updateBankingInfo(bankingInfo!!)
    }
}
