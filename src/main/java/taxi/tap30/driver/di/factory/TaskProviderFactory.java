/*
 * Supplies InboxInfoDataStore objects from DriverModule.provideInboxInfoDataStore(), and rejects a
 * null result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore;

public final class TaskProviderFactory implements Factory<InboxInfoDataStore> {
    private final DriverModule module;

    public TaskProviderFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InboxInfoDataStore get() {
        // The module is called on every get(); no instance is kept between calls.
        return Preconditions.checkNotNull(module.provideInboxInfoDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InboxInfoDataStore> create(DriverModule module) {
        return new TaskProviderFactory(module);
    }
}
