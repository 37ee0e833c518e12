/*
 * Supplies DriverInfoDataStore objects from DriverModule.provideDriverInfoDataStore(), and rejects
 * null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore;

public final class DriverInfoDataStoreFactory implements Factory<DriverInfoDataStore> {
    private final DriverModule module;

    public DriverInfoDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriverInfoDataStore get() {
        // Nothing is stored between calls; repeated get() calls each go back to the module.
        return Preconditions.checkNotNull(module.provideDriverInfoDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverInfoDataStore> create(DriverModule module) {
        return new DriverInfoDataStoreFactory(module);
    }
}
