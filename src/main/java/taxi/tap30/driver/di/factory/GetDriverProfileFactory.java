/*
 * Produces a GetDriverProfile each time get() is called by feeding the values of three providers
 * into DriverUseCaseModule2.createDriverUseCase. The providers are read only when a value is
 * requested, never in the constructor, and a null result from the module is treated as an error.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetDriverProfile;

/**
 * Supplies GetDriverProfile from DriverUseCaseModule2.createDriverUseCase, using the core.executor.UseCaseExecutor,
 * core.executor.PostExecutionThread and DriverRepository values in that order. Nothing is cached between get() calls.
 */
public final class GetDriverProfileFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider;

    public GetDriverProfileFactory(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        // Assertions are skipped unless they are enabled at run time, so these lines do not on
        // their own guarantee non-null fields.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        return provideGetDriverProfile();
    }

    public GetDriverProfile provideGetDriverProfile() {
        GetDriverProfile provided =
        this.module.createDriverUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // checkNotNull returns the value unchanged when it is non-null.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call, so two create calls with the same providers give two
     * independent factories.
     */
    public static Factory<GetDriverProfile> create(
            DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        return new GetDriverProfileFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
