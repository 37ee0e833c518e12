/*
 * Supplies an OfflineStatusSaver through DriverModule.provideNetworkMonitor, which takes a Context
 * and a DriverRideUseCase. get() forwards to provideTrackingService(), which resolves the Context
 * provider first and the DriverRideUseCase provider second on every call. A null result from the
 * module is turned into a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.usecase.DriverRideUseCase;

public final class TrackingServiceFactory2 implements dagger.internal.Factory<taxi.tap30.driver.domain.status.OfflineStatusSaver> {
    private final DriverModule module;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Provides the DriverRideUseCase that is passed as the second argument to
     * provideNetworkMonitor.
     */
    private final javax.inject.Provider<taxi.tap30.driver.usecase.DriverRideUseCase> preferencesProvider;
    @Override
    public taxi.tap30.driver.domain.status.OfflineStatusSaver get() {
        return this.provideTrackingService();
    }

    public TrackingServiceFactory2(DriverModule module, javax.inject.Provider <Context> contextProvider,
                                   javax.inject.Provider <DriverRideUseCase> preferencesProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails with NullPointerException inside provideTrackingService().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public taxi.tap30.driver.domain.status.OfflineStatusSaver provideTrackingService() {
        taxi.tap30.driver.domain.status.OfflineStatusSaver result =
                module.provideNetworkMonitor(contextProvider.get(), preferencesProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.status.OfflineStatusSaver> create(
            DriverModule module, javax.inject.Provider <Context> contextProvider,
            javax.inject.Provider <DriverRideUseCase> preferencesProvider) {
        return new TrackingServiceFactory2(module, contextProvider, preferencesProvider);
    }
}
