/*
 * Supplies an EntityListDataStore from DriverModule.provideEntityListDataStore(), called with no
 * arguments each time get() runs. The factory keeps only the module reference, and checkNotNull
 * rejects a null result with NullPointerException.
 */
package taxi.tap30.driver.di.factory;

public final class SessionStoreFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.datastore.EntityListDataStore> {
    private final DriverModule module;
    @Override
    public taxi.tap30.driver.domain.datastore.EntityListDataStore get() {
        return this.provideSessionStore();
    }

    public SessionStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public taxi.tap30.driver.domain.datastore.EntityListDataStore provideSessionStore() {
        taxi.tap30.driver.domain.datastore.EntityListDataStore result = module.provideEntityListDataStore();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.datastore.EntityListDataStore> create(
            DriverModule module) {
        return new SessionStoreFactory(module);
    }
}
