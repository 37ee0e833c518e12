/*
 * Yields the DriverProfileUseCase returned by DriverModule.provideSettings(), a method that takes
 * no arguments. The factory itself adds only a null check.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.usecase.DriverProfileUseCase;

public final class ConfigProviderFactory implements Factory<DriverProfileUseCase> {
    private final DriverModule module;

    public ConfigProviderFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DriverProfileUseCase get() {
        // No result is cached in this class, so each get() calls provideSettings() again.
        return Preconditions.checkNotNull(module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriverProfileUseCase> create(DriverModule module) {
        return new ConfigProviderFactory(module);
    }
}
