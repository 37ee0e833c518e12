/*
 * Adapts one module method to Dagger's Provider contract. The constructor keeps the module and
 * three providers, and every get() pulls a value from each provider before delegating, so whether
 * use cases share dependencies depends on what those providers return.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase;

/**
 * Supplies ClearDriveIdUseCase from RideUseCaseModule.provideTripUseCase, using the
 * core.executor.UseCaseExecutor, core.executor.PostExecutionThread and UserRepository providers in that order. No instance is kept between calls.
 */
public final class ClearDriveIdUseCaseFactory implements Factory {

    private final RideUseCaseModule module;
    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.UserRepository> thirdProvider;

    public ClearDriveIdUseCaseFactory(
            RideUseCaseModule module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.UserRepository> thirdProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException on the first get().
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
     * Raw Factory override that returns Object; typed callers can call provideClearDriveIdUseCase
     * directly.
     */
    @Override
    public Object get() {
        return provideClearDriveIdUseCase();
    }

    public taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase provideClearDriveIdUseCase() {
        // Java evaluates the arguments left to right, so the executor, thread and user repository
        // providers are queried in that order on every call.
        ClearDriveIdUseCase provided = this.module.provideTripUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so a null never leaves this factory.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, but the result is typed as Factory<ClearDriveIdUseCase>.
     */
    public static Factory<ClearDriveIdUseCase> create(RideUseCaseModule module,
                                                       Provider<core.executor.UseCaseExecutor> firstProvider,
                                                       Provider<core.executor.PostExecutionThread> secondProvider,
                                                       Provider<taxi.tap30.driver.domain.repository.UserRepository> thirdProvider) {
        return new ClearDriveIdUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
