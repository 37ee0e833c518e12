/*
 * Turns DriverUseCaseModule2.createDriverStatusUseCase into a Dagger Provider. The factory holds
 * the module and three providers, and each get() gathers the executor, the post-execution thread
 * and a DriverRepository, then returns the module's result only if it is non-null.
 * GetDriverProfileFactory and GetDriverRateFactory take the same three provider types but call
 * different module methods.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetDriverCredit;

/**
 * Supplies GetDriverCredit from DriverUseCaseModule2.createDriverStatusUseCase, using the core.executor.UseCaseExecutor,
 * core.executor.PostExecutionThread and DriverRepository values in that order. Every get() builds again.
 */
public final class GetDriverCreditFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider;

    public GetDriverCreditFactory(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        // These null checks depend on the JVM assertion flag; nothing else in the constructor
        // rejects null.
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
     * Delegates to the typed method below; the Object return type comes from implementing raw
     * Factory.
     */
    @Override
    public Object get() {
        return provideGetDriverCredit();
    }

    public GetDriverCredit provideGetDriverCredit() {
        GetDriverCredit provided = this.module.createDriverStatusUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // A null from the module becomes a NullPointerException carrying this message instead of a
        // null use case.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that matches the constructor's parameter order exactly.
     */
    public static Factory<GetDriverCredit> create(DriverUseCaseModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        return new GetDriverCreditFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
