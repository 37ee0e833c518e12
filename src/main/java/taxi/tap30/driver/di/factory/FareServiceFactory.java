/*
 * Supplies a GetCreditList use case from CreditModule.provideCreditUseCase, fed by an executor, a
 * post-execution thread and a ListRepository. Each get() runs provideFareService(), which draws
 * one value from each provider in order and passes them to the module unchanged. The result goes
 * through checkNotNull, so a null from the module becomes a NullPointerException instead of
 * reaching callers.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.repository.ListRepository;

public final class FareServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.credit.GetCreditList> {
    private final CreditModule module;
    /**
     * The providers map positionally to provideCreditUseCase's parameters: first the executor,
     * second the post-execution thread, third the ListRepository.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<taxi.tap30.driver.domain.repository.ListRepository> thirdProvider;
    @Override
    public taxi.tap30.driver.domain.credit.GetCreditList get() {
        return this.provideFareService();
    }

    public FareServiceFactory(CreditModule module,
                              javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                              javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                              javax.inject.Provider <ListRepository> thirdProvider) {
        // These asserts take effect only when assertions are enabled. Without them a null provider
        // is stored and fails with NullPointerException when provideFareService() calls get() on
        // it.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    public taxi.tap30.driver.domain.credit.GetCreditList provideFareService() {
        taxi.tap30.driver.domain.credit.GetCreditList result =
                module.provideCreditUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.credit.GetCreditList> create(
            CreditModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <ListRepository> thirdProvider) {
        return new FareServiceFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
