/*
 * Builds UpdateDriverCongestion through DriverUseCaseModule2.createCongestionUseCase from four
 * providers: executor, post-execution thread, an OnlineRepository and an OnlineStatusDataStore.
 * The OnlineRepository slot accepts the Factory<OnlineRepository> from
 * CongestionRepositoryFactory, and the data store has the same type that
 * GetDriverCongestionFactory reads. Every get() resolves all four providers and checks the module
 * result for null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion;

public final class UpdateDriverCongestionFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.OnlineRepository> thirdProvider;

    private final Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> fourthProvider;

    public UpdateDriverCongestionFactory(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.OnlineRepository> thirdProvider,
            Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> fourthProvider) {
        // These are assertion-only checks; with assertions off, a null reaches the fields and
        // fails on the first get().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
        assert fourthProvider != null;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Raw Factory override; the typed result comes from provideUpdateDriverCongestion.
     */
    @Override
    public Object get() {
        return provideUpdateDriverCongestion();
    }

    public UpdateDriverCongestion provideUpdateDriverCongestion() {
        // The four providers are read left to right, the OnlineRepository before the
        // OnlineStatusDataStore, and only then is the module method called.
        UpdateDriverCongestion provided = this.module.createCongestionUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor with the same argument order, typed as
     * Factory<UpdateDriverCongestion>.
     */
    public static Factory<UpdateDriverCongestion> create(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.OnlineRepository> thirdProvider,
            Provider<taxi.tap30.driver.domain.datastore.OnlineStatusDataStore> fourthProvider) {
        return new UpdateDriverCongestionFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }
}
