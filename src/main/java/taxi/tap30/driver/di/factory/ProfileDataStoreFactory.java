/*
 * Supplies ProfileDataStore objects from DriverModule.provideProfileDataStore(), and fails on
 * null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.ProfileDataStore;

public final class ProfileDataStoreFactory implements Factory<ProfileDataStore> {
    private final DriverModule module;

    public ProfileDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileDataStore get() {
        // Nothing is memoized here, so each call returns whatever the module produces at that
        // moment.
        return Preconditions.checkNotNull(module.provideProfileDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileDataStore> create(DriverModule module) {
        return new ProfileDataStoreFactory(module);
    }
}
