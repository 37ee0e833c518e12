/*
 * Supplies ConnectionCheckApi by passing the current Retrofit from its provider to
 * ApplicationModule.provideConnectionCheckApi on every get(). Nothing is cached, so each call
 * yields a new Retrofit proxy.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import taxi.tap30.api.ConnectionCheckApi;

public final class ConnectionCheckApiFactory2 implements Factory<ConnectionCheckApi> {

    private final ApplicationModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ConnectionCheckApiFactory2(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConnectionCheckApi get() {
        // A null from the module method raises a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideConnectionCheckApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectionCheckApi> create(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ConnectionCheckApiFactory2(module, retrofitProvider);
    }
}
