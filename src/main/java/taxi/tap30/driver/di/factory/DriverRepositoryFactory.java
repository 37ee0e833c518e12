/*
 * Supplies a BackgroundCheckAlertDataStore by calling
 * DriverModule.provideBackgroundCheckAlertDataStore() with no arguments each time get() is
 * invoked. The factory holds no cache, so whether callers share one instance depends on the
 * module.
 */
package taxi.tap30.driver.di.factory;

public final class DriverRepositoryFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore> {
    private final DriverModule module;
    @Override
    public taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore get() {
        return this.provideDriverRepository();
    }

    public DriverRepositoryFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore provideDriverRepository() {
        taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore result = module.provideBackgroundCheckAlertDataStore();
        // A null store from the module becomes a NullPointerException here rather than being
        // returned.
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore> create(
            DriverModule module) {
        return new DriverRepositoryFactory(module);
    }
}
