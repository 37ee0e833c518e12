/*
 * Supplies RideDataStore objects through DriverModule.provideRideDataStore() on each get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.RideDataStore;

public final class RideDataStoreFactory implements Factory<RideDataStore> {
    private final DriverModule module;

    public RideDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RideDataStore get() {
        // The module method takes no input. A null result throws here rather than being returned.
        return Preconditions.checkNotNull(module.provideRideDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RideDataStore> create(DriverModule module) {
        return new RideDataStoreFactory(module);
    }
}
