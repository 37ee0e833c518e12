package taxi.tap30.driver.domain.ticket

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.TicketTreeBranch
import taxi.tap30.driver.domain.repository.DocumentRepository

class TicketListQuery(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val ticketRepository: DocumentRepository
) : BaseUseCase<List<TicketTreeBranch>, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: Void?): Single<List<TicketTreeBranch>> {
        // The param is ignored. The list comes straight from ticketRepository.getTicketTree(), so
        // an empty list is passed on unchanged.
        return ticketRepository.getTicketTree()
    }
}
