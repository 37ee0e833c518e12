/*
 * Supplies an OnlineStatusDataStore by calling DriverModule.provideOnlineStatusDataStore() with no
 * arguments on each get(). No instance is cached here, so whether callers share one store depends
 * on the module or on scoping applied outside this factory, and a null result throws.
 */
package taxi.tap30.driver.di.factory;

public final class ProfileRepositoryFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> {
    private final DriverModule module;
    @Override
    public taxi.tap30.driver.domain.datastore.OnlineStatusDataStore get() {
        return this.provideProfileRepository();
    }

    public ProfileRepositoryFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public taxi.tap30.driver.domain.datastore.OnlineStatusDataStore provideProfileRepository() {
        taxi.tap30.driver.domain.datastore.OnlineStatusDataStore result = module.provideOnlineStatusDataStore();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> create(
            DriverModule module) {
        return new ProfileRepositoryFactory(module);
    }
}
