package taxi.tap30.driver.domain.account2

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.PaymentRepository

class UserUpdate(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val userRepository: PaymentRepository
) : CompletableUseCase<User>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: User?): Completable {
        // A null User throws NullPointerException while the Completable is built. A non-null one
        // goes to saveUser unchanged.
        return userRepository.saveUser(param!!)
    }
}
