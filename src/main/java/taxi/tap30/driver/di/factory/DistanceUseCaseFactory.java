/*
 * Supplies an UpdateTokenUseCase built by UseCaseModule.createFareUseCase from an executor, a
 * post-execution thread and a RideRepository. Each get() goes to provideDistanceUseCase(), which
 * pulls one value from each of the three providers in that order and passes them straight through.
 * Because createFareUseCase constructs a new object on every call, each get() yields a distinct
 * use case instance.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.repository.RideRepository;

public final class DistanceUseCaseFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.g.account.UpdateTokenUseCase> {
    private final UseCaseModule module;
    /**
     * The providers map positionally to createFareUseCase's parameters: first is the executor,
     * second the post-execution thread, third the RideRepository.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.RideRepository> thirdProvider;
    @Override
    public taxi.tap30.driver.domain.g.account.UpdateTokenUseCase get() {
        return this.provideDistanceUseCase();
    }

    public DistanceUseCaseFactory(UseCaseModule module,
                                  javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                                  javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                                  javax.inject.Provider <RideRepository> thirdProvider) {
        // These asserts run only when Java assertions are enabled. Without them a null argument is
        // stored here and fails later, with a NullPointerException inside
        // provideDistanceUseCase().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    public taxi.tap30.driver.domain.g.account.UpdateTokenUseCase provideDistanceUseCase() {
        taxi.tap30.driver.domain.g.account.UpdateTokenUseCase result =
                module.createFareUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // createFareUseCase always returns a freshly constructed object, so with the shown module
        // this check never fails. It still enforces the non-null contract if that module method
        // changes.
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.g.account.UpdateTokenUseCase> create(
            UseCaseModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <RideRepository> thirdProvider) {
        return new DistanceUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
