/*
 * Supplies a TicketListQuery from TicketModule.provideTicketUseCase, using an executor, a
 * post-execution thread and a DocumentRepository. get() forwards to provideShareService(), which
 * resolves the three providers in that order on every call. It takes the same three dependency
 * types as PaymentServiceFactory but calls a different module method, so the two factories produce
 * different use cases from the same kinds of inputs.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.repository.DocumentRepository;

public final class ShareServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.ticket.TicketListQuery> {
    private final TicketModule module;
    /**
     * The providers map positionally to provideTicketUseCase's parameters: first the executor,
     * second the post-execution thread, third the DocumentRepository.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.DocumentRepository> ticketProvider;
    @Override
    public taxi.tap30.driver.domain.ticket.TicketListQuery get() {
        return this.provideShareService();
    }

    public ShareServiceFactory(TicketModule module,
                               javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                               javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                               javax.inject.Provider <DocumentRepository> ticketProvider) {
        // These asserts take effect only when assertions are enabled. Without them a null provider
        // is stored and fails with NullPointerException when provideShareService() runs.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert ticketProvider != null;
        this.ticketProvider = ticketProvider;
    }

    public taxi.tap30.driver.domain.ticket.TicketListQuery provideShareService() {
        taxi.tap30.driver.domain.ticket.TicketListQuery result =
                module.provideTicketUseCase(firstProvider.get(), secondProvider.get(), ticketProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.ticket.TicketListQuery> create(
            TicketModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <DocumentRepository> ticketProvider) {
        return new ShareServiceFactory(module, firstProvider, secondProvider, ticketProvider);
    }
}
