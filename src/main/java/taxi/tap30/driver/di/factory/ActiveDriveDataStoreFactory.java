/*
 * Supplies ActiveDriveDataStore objects by delegating each get() call to
 * DriverModule.provideActiveDriveDataStore(), and rejects a null result. The static create() is
 * the usual way to build one from a module.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;

public final class ActiveDriveDataStoreFactory implements Factory<ActiveDriveDataStore> {
    private final DriverModule module;

    public ActiveDriveDataStoreFactory(DriverModule module) {
        // A Java assert runs only when the JVM enables assertions. Without them, a null module
        // gets past this point and fails later, as a NullPointerException inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ActiveDriveDataStore get() {
        return Preconditions.checkNotNull(module.provideActiveDriveDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActiveDriveDataStore> create(DriverModule module) {
        return new ActiveDriveDataStoreFactory(module);
    }
}
