/*
 * Supplies a CongestionApi by passing the Retrofit instance from its provider to
 * DriverUseCaseModule2.createCongestionApi on each get(), failing with a NullPointerException if
 * the module returns null. Construction and create only store the module and provider.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.CongestionApi;

public final class CongestionApiFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<Retrofit> retrofitProvider;

    public CongestionApiFactory(DriverUseCaseModule2 module,
            Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideCongestionApi();
    }

    public CongestionApi provideCongestionApi() {
        // The Retrofit provider is read on every call, so the module sees whatever instance that
        // provider yields at that moment.
        CongestionApi provided = this.module.createCongestionApi(retrofitProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CongestionApi> create(DriverUseCaseModule2 module,
            Provider<Retrofit> retrofitProvider) {
        return new CongestionApiFactory(module, retrofitProvider);
    }
}
