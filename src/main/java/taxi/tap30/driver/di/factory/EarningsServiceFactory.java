/*
 * Supplies a TrackingRepository built by DriverModule.provideDriverRepository from a DriverApi and
 * a SessionRepository. get() forwards to provideEarningsService(), which asks both providers for a
 * value on every call, in that order, and passes them to the module. The result is checked for
 * null before it is returned.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.api.DriverApi;
import taxi.tap30.driver.domain.repository.SessionRepository;

public final class EarningsServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.repository.TrackingRepository> {
    private final DriverModule module;
    /**
     * Two providers feed the module method positionally: driverApiProvider supplies its first
     * argument and profileProvider, a SessionRepository source, supplies its second.
     */
    private final javax.inject.Provider<taxi.tap30.api.DriverApi> driverApiProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.SessionRepository> profileProvider;
    @Override
    public taxi.tap30.driver.domain.repository.TrackingRepository get() {
        return this.provideEarningsService();
    }

    public EarningsServiceFactory(DriverModule module,
                                  javax.inject.Provider <DriverApi> driverApiProvider,
                                  javax.inject.Provider <SessionRepository> profileProvider) {
        assert module != null;
        this.module = module;
        assert driverApiProvider != null;
        this.driverApiProvider = driverApiProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
    }

    public taxi.tap30.driver.domain.repository.TrackingRepository provideEarningsService() {
        taxi.tap30.driver.domain.repository.TrackingRepository result =
                module.provideDriverRepository(driverApiProvider.get(), profileProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.repository.TrackingRepository> create(
            DriverModule module, javax.inject.Provider <DriverApi> driverApiProvider,
            javax.inject.Provider <SessionRepository> profileProvider) {
        return new EarningsServiceFactory(module, driverApiProvider, profileProvider);
    }
}
