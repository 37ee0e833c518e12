/*
 * Sets the driver offline, logs out through userRepository, saves true through serviceKiller and
 * runs the account delete use case, all as one Completable. The steps are chained with andThen, so
 * each later step is subscribed only after the previous one completes, and an error from any step
 * ends the chain so the later steps never run.
 */
package taxi.tap30.driver.domain.driver

import io.reactivex.Completable
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import taxi.tap30.driver.domain.account2.AccountDeleteUseCase
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.PaymentRepository
import taxi.tap30.driver.domain.status.BooleanSaver

class GoOfflineAndDeleteAccount(useCaseExecutor: UseCaseExecutor,
                                postExecutionThread: PostExecutionThread,
                                private val userRepository: PaymentRepository,
                                private val serviceKiller: BooleanSaver,
                                private val deleteAccount: AccountDeleteUseCase,
                                private val driverRepository: DriverRepository) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Completable {

        // The argument expressions logout(), save(true) and execute(null) are evaluated as soon as
        // buildUseCase runs, but the Completables they return are only subscribed in chain order.
        return driverRepository.updateDriverStatus(DriverStatus.OFFLINE)

                .andThen(userRepository.logout())

                .andThen(serviceKiller.save(true))

                .andThen(deleteAccount.execute(null))
    }
}
