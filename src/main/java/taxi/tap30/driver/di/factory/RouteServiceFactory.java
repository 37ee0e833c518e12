/*
 * Supplies an AddAccountUseCase built by UseCaseModule.createRouteUseCase from an executor, a
 * post-execution thread and a RideRepository. get() forwards to provideRouteService(), which reads
 * each provider once per call in that order. createRouteUseCase constructs a new AddAccountUseCase
 * each time, so every get() returns a distinct instance, although the dependencies inside it may
 * be shared if their providers reuse values.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.repository.RideRepository;

public final class RouteServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.g.account.AddAccountUseCase> {
    private final UseCaseModule module;
    /**
     * The providers map positionally to createRouteUseCase's parameters: first the executor,
     * second the post-execution thread, third the RideRepository.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.RideRepository> thirdProvider;
    @Override
    public taxi.tap30.driver.domain.g.account.AddAccountUseCase get() {
        return this.provideRouteService();
    }

    public RouteServiceFactory(UseCaseModule module,
                               javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                               javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                               javax.inject.Provider <RideRepository> thirdProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null is stored and fails
        // later with NullPointerException in provideRouteService().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    public taxi.tap30.driver.domain.g.account.AddAccountUseCase provideRouteService() {
        taxi.tap30.driver.domain.g.account.AddAccountUseCase result =
                module.createRouteUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // createRouteUseCase returns a freshly constructed object, so with the shown module this
        // check never fails. It still guards the non-null contract if that module method changes.
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.g.account.AddAccountUseCase> create(
            UseCaseModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <RideRepository> thirdProvider) {
        return new RouteServiceFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
