/*
 * Supplies DriverLocationDataStore objects through DriverModule.provideDriverLocationDataStore(),
 * and fails on a null result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore;

public final class DriverLocationDataStoreFactory implements Factory<DriverLocationDataStore> {
    private final DriverModule module;

    public DriverLocationDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriverLocationDataStore get() {
        // The module method takes no input, so this factory depends only on the module passed to
        // its constructor.
        return Preconditions.checkNotNull(module.provideDriverLocationDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverLocationDataStore> create(DriverModule module) {
        return new DriverLocationDataStoreFactory(module);
    }
}
