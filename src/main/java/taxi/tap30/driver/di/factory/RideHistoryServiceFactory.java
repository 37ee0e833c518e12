/*
 * Supplies a DriverRepository built by DriverModule.provideDriverStatusRepository from a
 * DriverApi. get() forwards to provideRideHistoryService(), which takes a DriverApi from its
 * provider on every call and passes it on, and the module's result is checked for null.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.api.DriverApi;

public final class RideHistoryServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.repository.DriverRepository> {
    private final DriverModule module;
    private final javax.inject.Provider<taxi.tap30.api.DriverApi> driverApiProvider;
    @Override
    public taxi.tap30.driver.domain.repository.DriverRepository get() {
        return this.provideRideHistoryService();
    }

    public RideHistoryServiceFactory(DriverModule module, javax.inject.Provider <DriverApi> driverApiProvider) {
        assert module != null;
        this.module = module;
        assert driverApiProvider != null;
        this.driverApiProvider = driverApiProvider;
    }

    public taxi.tap30.driver.domain.repository.DriverRepository provideRideHistoryService() {
        taxi.tap30.driver.domain.repository.DriverRepository result =
                module.provideDriverStatusRepository(driverApiProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.repository.DriverRepository> create(
            DriverModule module, javax.inject.Provider <DriverApi> driverApiProvider) {
        return new RideHistoryServiceFactory(module, driverApiProvider);
    }
}
