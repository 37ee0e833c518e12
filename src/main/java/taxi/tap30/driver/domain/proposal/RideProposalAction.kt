/*
 * Sends a RideProposalAck through rideProposalRepository.sendRideProposalAck and returns that
 * Completable as the use case result.
 */
package taxi.tap30.driver.domain.proposal

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.RideProposalAck
import taxi.tap30.driver.domain.repository.CodeRepository

class RideProposalAction(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val rideProposalRepository: CodeRepository
) : CompletableUseCase<RideProposalAck>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: RideProposalAck?): Completable {
        // A null ack throws NullPointerException here, while the Completable is built, before
        // anything can subscribe.
        return rideProposalRepository.sendRideProposalAck(param!!)
    }
}
