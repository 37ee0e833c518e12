/*
 * Saves a token through the repository and reports it as a Single of Unit.
 */
package taxi.tap30.driver.domain.g.account

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.repository.RideRepository

class AddAccountUseCase (
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val registrationRepository: RideRepository
) : BaseUseCase<Unit, String>(useCaseExecutor, postExecutionThread) {

    /**
     * Single.just receives the result of saveToken after it has already run, so the save happens
     * while building, not on subscribe; a null token throws.
     */
    override fun buildUseCase(token: String?): Single<Unit> =
        Single.just(registrationRepository.saveToken(token!!))
}
