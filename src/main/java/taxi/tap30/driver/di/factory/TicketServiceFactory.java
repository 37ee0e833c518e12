/*
 * Supplies a DocumentRepository built by TicketModule.provideTicketRepository from a TicketApi.
 * get() forwards to provideTicketService(), which pulls a TicketApi from firstProvider on every
 * call and null-checks the module's result.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.api.TicketApi;

public final class TicketServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.repository.DocumentRepository> {
    private final TicketModule module;
    /**
     * This is the source of the TicketApi, the same type that TicketApiFactory supplies. It is
     * read only when a repository is requested.
     */
    private final javax.inject.Provider<TicketApi> firstProvider;
    @Override
    public taxi.tap30.driver.domain.repository.DocumentRepository get() {
        return this.provideTicketService();
    }

    public TicketServiceFactory(TicketModule module, javax.inject.Provider <TicketApi> firstProvider) {
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
    }

    public taxi.tap30.driver.domain.repository.DocumentRepository provideTicketService() {
        taxi.tap30.driver.domain.repository.DocumentRepository result = module.provideTicketRepository(firstProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.repository.DocumentRepository> create(
            TicketModule module, javax.inject.Provider <TicketApi> firstProvider) {
        return new TicketServiceFactory(module, firstProvider);
    }
}
