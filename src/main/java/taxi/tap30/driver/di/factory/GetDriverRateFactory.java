/*
 * Provides GetDriverRate through DriverUseCaseModule2.createDriverSummaryUseCase. Construction
 * only captures the module and the executor, post-execution-thread and DriverRepository providers.
 * The real work happens on each get(), which resolves the three providers, calls the module and
 * rejects a null result with a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetDriverRate;

/**
 * Supplies GetDriverRate from DriverUseCaseModule2.createDriverSummaryUseCase, using the core.executor.UseCaseExecutor,
 * core.executor.PostExecutionThread and DriverRepository values in that order. Each get() builds anew.
 */
public final class GetDriverRateFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider;

    public GetDriverRateFactory(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        // Enforced only with assertions on; otherwise a null module or provider fails on the first
        // get() instead of here.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Satisfies the raw Provider contract by forwarding to provideGetDriverRate.
     */
    @Override
    public Object get() {
        return provideGetDriverRate();
    }

    public GetDriverRate provideGetDriverRate() {
        // The third provider is asked again on each call, so whether repeated calls share a
        // DriverRepository depends on what it returns.
        GetDriverRate provided = this.module.createDriverSummaryUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience wrapper around the constructor with the same argument order.
     */
    public static Factory<GetDriverRate> create(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        return new GetDriverRateFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
