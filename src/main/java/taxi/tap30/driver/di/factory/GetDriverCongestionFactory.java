/*
 * Wraps DriverUseCaseModule2.createCongestionStatusUseCase in a Dagger factory whose constructor
 * only stores its inputs and whose get() does all the work. The OnlineStatusDataStore provider it
 * takes has the same type that UpdateDriverCongestionFactory takes as its fourth argument, so the
 * two use cases can share a store if the same provider is passed to both.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.congestion.GetDriverCongestion;

/**
 * Supplies GetDriverCongestion from DriverUseCaseModule2.createCongestionStatusUseCase, using the
 * core.executor.UseCaseExecutor, core.executor.PostExecutionThread and OnlineStatusDataStore values in that order. No instance is cached.
 */
public final class GetDriverCongestionFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> thirdProvider;

    public GetDriverCongestionFactory(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> thirdProvider) {
        // Plain Java asserts, active only with assertions enabled. With them off, a null argument
        // surfaces later as a NullPointerException inside get().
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
     * Overrides the raw Factory get(), so the result is typed Object here.
     */
    @Override
    public Object get() {
        return provideGetDriverCongestion();
    }

    public GetDriverCongestion provideGetDriverCongestion() {
        // Arguments are evaluated left to right, so the first, second and third providers are read
        // in that order before the module runs.
        GetDriverCongestion provided = this.module.createCongestionStatusUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, but the result is typed Factory<GetDriverCongestion>.
     */
    public static Factory<GetDriverCongestion> create(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> thirdProvider) {
        return new GetDriverCongestionFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
