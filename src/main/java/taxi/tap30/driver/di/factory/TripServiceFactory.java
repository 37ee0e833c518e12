/*
 * Supplies a RegisterDeviceUseCase built by UseCaseModule.createTripUseCase from five inputs: an
 * executor, a post-execution thread, a RideRepository, a WalletRepository and a Context. get()
 * forwards to provideTripService(), which resolves every provider on each call, in that order, and
 * passes the values through unchanged. Since createTripUseCase constructs a new object each time,
 * each get() returns a distinct use case.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.domain.repository.RideRepository;
import taxi.tap30.driver.domain.repository.WalletRepository;

public final class TripServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase> {
    private final UseCaseModule module;
    /**
     * The providers map positionally to createTripUseCase's five parameters: first the executor,
     * second the post-execution thread, third the RideRepository, fourth the WalletRepository, and
     * the Context last.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.RideRepository> thirdProvider;
    private final javax.inject.Provider<WalletRepository> fourthProvider;
    private final javax.inject.Provider<Context> contextProvider;
    @Override
    public taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase get() {
        return this.provideTripService();
    }

    public TripServiceFactory(UseCaseModule module,
                              javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                              javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                              javax.inject.Provider <RideRepository> thirdProvider,
                              javax.inject.Provider <WalletRepository> fourthProvider,
                              javax.inject.Provider <Context> contextProvider) {
        // These asserts take effect only when assertions are enabled. Otherwise a null provider is
        // stored and fails with NullPointerException once provideTripService() calls get() on it.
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
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase provideTripService() {
        // All five values are fetched before the module call, so a provider that throws stops
        // construction before any use case exists.
        taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase result =
                module.createTripUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get(),
                        fourthProvider.get(), contextProvider.get());
        // createTripUseCase returns a newly constructed object, so with the shown module this null
        // check never trips.
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase> create(
            UseCaseModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <RideRepository> thirdProvider,
            javax.inject.Provider <WalletRepository> fourthProvider,
            javax.inject.Provider <Context> contextProvider) {
        return new TripServiceFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider,
                contextProvider);
    }
}
