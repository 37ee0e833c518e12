/*
 * Supplies GetNetworkStatus to the dependency graph by calling DriverModule.provideNetworkStatus
 * with a UseCaseExecutor, a PostExecutionThread and a ConnectivityManager taken from three
 * providers. The constructor or create() stores the module and the providers. Each get() goes
 * through provideNetworkStatus(), which reads all three providers again and calls the module
 * again, so this factory keeps no instance between calls.
 */
package taxi.tap30.driver.di.factory;

import android.net.ConnectivityManager;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetNetworkStatus;

public final class ConnectivityProviderFactory implements Factory<GetNetworkStatus> {
    private final DriverModule module;
    private final Provider<UseCaseExecutor> appContextProvider;
    private final Provider<PostExecutionThread> settingsProvider;
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityProviderFactory(DriverModule driverModule,
                                       Provider<UseCaseExecutor> provider,
                                       Provider<PostExecutionThread> provider2,
                                       Provider<ConnectivityManager> provider3) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and surfaces as a NullPointerException at the first get().
        assert driverModule != null;
        this.module = driverModule;
        assert provider != null;
        this.appContextProvider = provider;
        assert provider2 != null;
        this.settingsProvider = provider2;
        assert provider3 != null;
        this.connectivityManagerProvider = provider3;
    }

    @Override
    public GetNetworkStatus get() {
        return provideNetworkStatus();
    }

    /**
     * The providers are passed in the order the module method takes them.
     * Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
     * the message, so a null dependency is never handed out.
     */
    public GetNetworkStatus provideNetworkStatus() {
        return Preconditions.checkNotNull(this.module.provideNetworkStatus(this.appContextProvider.get(), this.settingsProvider.get(), this.connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetNetworkStatus> create(DriverModule driverModule,
                                                   Provider<UseCaseExecutor> provider,
                                                   Provider<PostExecutionThread> provider2,
                                                   Provider<ConnectivityManager> provider3) {
        return new ConnectivityProviderFactory(driverModule, provider, provider2, provider3);
    }
}
