package taxi.tap30.driver.domain.account2

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.PaymentRepository

class UserQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val userRepository: PaymentRepository
) : BaseUseCase<User, Void>(useCaseExecutor, postExecutionThread) {

    /**
     * The param is ignored. The User is whatever userRepository.getUser() emits, passed through
     * without mapping or filtering.
     */
    override fun buildUseCase(param: Void?): Single<User> {
        return userRepository.getUser()
    }
}
