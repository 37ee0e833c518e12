/*
 * Wires the ticket feature. Retrofit creates a TicketApi client, TicketRepositoryImpl wraps that
 * client as a DocumentRepository, and both the TicketListQuery and TicketCreate use cases are
 * built over that repository. TicketTreeMapper is built separately and has no dependencies.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import retrofit2.Retrofit
import taxi.tap30.api.TicketApi
import taxi.tap30.driver.data.repository.TicketRepositoryImpl
import taxi.tap30.driver.domain.repository.DocumentRepository
import taxi.tap30.driver.domain.ticket.TicketCreate
import taxi.tap30.driver.domain.ticket.TicketListQuery
import taxi.tap30.driver.mapper.TicketTreeMapper

class TicketModule {

    fun provideTicketCache(): TicketTreeMapper {
        return TicketTreeMapper()
    }

    fun provideTicketApi(retrofit: Retrofit): TicketApi {
        return retrofit.create(TicketApi::class.java)
    }

    fun provideTicketRepository(
        api: TicketApi
    ): DocumentRepository {
        // The named argument binds the API to the ticketApi parameter whatever its position in the
        // constructor.
        return TicketRepositoryImpl(ticketApi = api)
    }


    fun provideTicketUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        repository: DocumentRepository
    ): TicketListQuery {
        return TicketListQuery(useCaseExecutor, postExecutionThread, repository)
    }

    /**
     * Builds TicketCreate over the same DocumentRepository type that TicketListQuery uses.
     */
    fun provideTicketHistoryUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        repository: DocumentRepository
    ): TicketCreate {
        return TicketCreate(useCaseExecutor, postExecutionThread, repository)
    }
}
