/*
 * Supplies a TicketCreate use case from TicketModule.provideTicketHistoryUseCase, using an
 * executor, a post-execution thread and a DocumentRepository. get() forwards to
 * providePaymentService(), which draws one value from each provider in that order on every call
 * and passes them through unchanged. The module's result is null-checked before it is returned.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.repository.DocumentRepository;

public final class PaymentServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.ticket.TicketCreate> {
    private final TicketModule module;
    /**
     * firstProvider, secondProvider and ticketProvider map positionally to the module method's
     * three parameters. The three types differ, so swapping two of them would not type-check.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.DocumentRepository> ticketProvider;
    @Override
    public taxi.tap30.driver.domain.ticket.TicketCreate get() {
        return this.providePaymentService();
    }

    public PaymentServiceFactory(TicketModule module,
                                 javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                                 javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                                 javax.inject.Provider <DocumentRepository> ticketProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails with NullPointerException inside providePaymentService().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert ticketProvider != null;
        this.ticketProvider = ticketProvider;
    }

    public taxi.tap30.driver.domain.ticket.TicketCreate providePaymentService() {
        taxi.tap30.driver.domain.ticket.TicketCreate result =
                module.provideTicketHistoryUseCase(firstProvider.get(), secondProvider.get(), ticketProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.ticket.TicketCreate> create(
            TicketModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <DocumentRepository> ticketProvider) {
        return new PaymentServiceFactory(module, firstProvider, secondProvider, ticketProvider);
    }
}
