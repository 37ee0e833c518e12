/*
 * Supplies CountDataStore objects from DriverModule.provideCountDataStore(), and fails fast on
 * null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.CountDataStore;

public final class CountDataStoreFactory implements Factory<CountDataStore> {
    private final DriverModule module;

    public CountDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CountDataStore get() {
        // When the module returns null, checkNotNull throws NullPointerException with this message
        // instead of handing null on to the caller.
        return Preconditions.checkNotNull(module.provideCountDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CountDataStore> create(DriverModule module) {
        return new CountDataStoreFactory(module);
    }
}
