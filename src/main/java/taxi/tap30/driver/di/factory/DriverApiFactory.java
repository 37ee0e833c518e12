/*
 * Supplies a DriverApi by taking a Retrofit instance from its provider and handing it to
 * DriverModule.provideDriverApi on every request. get() forwards to provideDriverApi(), and a null
 * result is turned into a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import retrofit2.Retrofit;

public final class DriverApiFactory implements dagger.internal.Factory<taxi.tap30.api.DriverApi> {
    private final DriverModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;
    @Override
    public taxi.tap30.api.DriverApi get() {
        return this.provideDriverApi();
    }

    public DriverApiFactory(DriverModule module, javax.inject.Provider <Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        // The Retrofit provider is queried lazily in provideDriverApi(), not here, so no Retrofit
        // instance has to exist when this factory is built.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public taxi.tap30.api.DriverApi provideDriverApi() {
        taxi.tap30.api.DriverApi result = module.provideDriverApi(retrofitProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.api.DriverApi> create(
            DriverModule module, javax.inject.Provider <Retrofit> retrofitProvider) {
        return new DriverApiFactory(module, retrofitProvider);
    }
}
