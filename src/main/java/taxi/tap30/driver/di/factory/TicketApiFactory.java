/*
 * Supplies a TicketApi by passing a Retrofit instance from its provider to
 * TicketModule.provideTicketApi. get() forwards to provideTicketApi(), which reads the provider on
 * each call and rejects a null result with NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import retrofit2.Retrofit;

import taxi.tap30.api.TicketApi;

public final class TicketApiFactory implements dagger.internal.Factory<TicketApi> {
    private final TicketModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;
    @Override
    public TicketApi get() {
        return this.provideTicketApi();
    }

    public TicketApiFactory(TicketModule module, javax.inject.Provider <Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        // Retrofit is not fetched here, only when a TicketApi is first requested.
        this.retrofitProvider = retrofitProvider;
    }

    public TicketApi provideTicketApi() {
        TicketApi result = module.provideTicketApi(retrofitProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TicketApi> create(
            TicketModule module, javax.inject.Provider <Retrofit> retrofitProvider) {
        return new TicketApiFactory(module, retrofitProvider);
    }
}
