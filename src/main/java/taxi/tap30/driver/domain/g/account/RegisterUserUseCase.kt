/*
 * Completes registration by passing a profile and an optional referrer to the repository and
 * returning the resulting user.
 */
package taxi.tap30.driver.domain.g.account

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.Referrer
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.RideRepository

class RegisterUserUseCase (
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val registrationRepository: RideRepository
) : BaseUseCase<User, Pair<Profile, Referrer?>>(useCaseExecutor, postExecutionThread) {

    /**
     * A null pair throws while building; a null referrer in second is passed through as is.
     */
    override fun buildUseCase(pair: Pair<Profile, Referrer?>?): Single<User> =
        registrationRepository.completeRegistration(pair!!.first, pair.second)
}
