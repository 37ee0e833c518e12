/*
 * Logs in by wrapping a phone number string in a credential and returning the repository's login
 * Completable.
 */
package taxi.tap30.driver.domain.g.account

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.Credential
import taxi.tap30.driver.domain.repository.RideRepository

class UpdateTokenUseCase (
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val registrationRepository: RideRepository
) : CompletableUseCase<String>(useCaseExecutor, postExecutionThread) {
    /**
     * Only phoneNumber is given to the credential here; a null input throws while building.
     */
    override fun buildUseCase(it: String?): Completable =
        registrationRepository.login(Credential(phoneNumber = it!!))
}
