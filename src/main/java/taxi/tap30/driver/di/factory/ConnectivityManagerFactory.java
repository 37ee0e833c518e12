/*
 * Supplies a ConnectivityManager by taking a Context from the Context provider and passing it to
 * DriverModule.provideConnectivityManager. get() and provideConnectivityManager() do the same
 * work, and create() builds a factory from the module and provider.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
    private final DriverModule module;
    private final javax.inject.Provider<Context> contextProvider;
    @Override
    public ConnectivityManager get() {
        return this.provideConnectivityManager();
    }

    public ConnectivityManagerFactory(DriverModule module,
                                      javax.inject.Provider <Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ConnectivityManager provideConnectivityManager() {
        // contextProvider.get() runs on every call, so whether the same Context is reused depends
        // on that provider. A null manager from the module makes checkNotNull throw
        // NullPointerException with the message below.
        ConnectivityManager result = module.provideConnectivityManager(contextProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ConnectivityManager> create(
            DriverModule module, javax.inject.Provider <Context> contextProvider) {
        return new ConnectivityManagerFactory(module, contextProvider);
    }
}
