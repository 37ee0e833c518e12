/*
 * Supplies DriveDataStore objects by calling DriverModule.provideDriveDataStore() on each get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.DriveDataStore;

public final class DriveDataStoreFactory implements Factory<DriveDataStore> {
    private final DriverModule module;

    public DriveDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriveDataStore get() {
        // A null result throws NullPointerException here rather than reaching the code that
        // depends on the store.
        return Preconditions.checkNotNull(module.provideDriveDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriveDataStore> create(DriverModule module) {
        return new DriveDataStoreFactory(module);
    }
}
