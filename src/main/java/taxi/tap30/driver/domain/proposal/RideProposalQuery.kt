package taxi.tap30.driver.domain.proposal

import base.executor.PostExecutionThread
import base.executor.UseCaseExecutor
import base.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.repository.CodeRepository

class RideProposalQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val rideProposalRepository: CodeRepository
) : BaseUseCase<RideProposal, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(param: RideProposal?): Single<String> {
        // The param must be non-null. A null RideProposal throws NullPointerException here, before
        // any Single is built.
        return rideProposalRepository.getCount(param!!)
    }
}
