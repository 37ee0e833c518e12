/*
 * Passes a RideProposal to rideProposalRepository.acceptRideProposal and returns its Single of
 * String unchanged, with the result type listed first in the BaseUseCase type arguments.
 */
package taxi.tap30.driver.domain.proposal

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.repository.CodeRepository

class RideProposalQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val rideProposalRepository: CodeRepository
) : BaseUseCase<String, RideProposal>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: RideProposal?): Single<String> {
        // A null proposal throws NullPointerException while building, not as a Single error.
        return rideProposalRepository.acceptRideProposal(param!!)
    }
}
