/*
 * Provides LocationUtils by reading an Android Context and a Config from their providers and
 * passing both to DataModule2.provideLocationUtils, which wraps them in a new LocationUtilsImpl.
 * Each get() reads both providers again and rejects a null result.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.config.Config;
import taxi.tap30.driver.utils.LocationUtils;

public final class LocationUtilsFactory implements Factory {

    private final DataModule2 module;

    private final Provider<Context> contextProvider;

    private final Provider<Config> configProvider;

    public LocationUtilsFactory(DataModule2 module,
            Provider<Context> contextProvider,
            Provider<Config> configProvider) {
        // Checked only when assertions are enabled; otherwise a null is stored and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return provideLocationUtils();
    }

    public LocationUtils provideLocationUtils() {
        // The context provider is read before the config provider, matching the module method's
        // parameter order.
        LocationUtils provided = module.provideLocationUtils(contextProvider.get(), configProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationUtils> create(DataModule2 module,
            Provider<Context> contextProvider,
            Provider<Config> configProvider) {
        return new LocationUtilsFactory(module, contextProvider, configProvider);
    }
}
