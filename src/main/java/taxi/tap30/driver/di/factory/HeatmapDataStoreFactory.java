/*
 * Supplies HeatmapDataStore objects by delegating to DriverModule.provideHeatmapDataStore().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.HeatmapDataStore;

public final class HeatmapDataStoreFactory implements Factory<HeatmapDataStore> {
    private final DriverModule module;

    public HeatmapDataStoreFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HeatmapDataStore get() {
        // Every call reaches the module; a null return throws NullPointerException with the fixed
        // message.
        return Preconditions.checkNotNull(module.provideHeatmapDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HeatmapDataStore> create(DriverModule module) {
        return new HeatmapDataStoreFactory(module);
    }
}
