/*
 * Delivers GetReferralCode by delegating to DriverUseCaseModule2.createDriverInfoUseCase, passing
 * a DriverRepository as the third value. Dependencies are resolved per request: the constructor
 * stores the providers, and provideGetReferralCode reads each one, calls the module and guards
 * against a null answer.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetReferralCode;

/**
 * Supplies GetReferralCode from DriverUseCaseModule2.createDriverInfoUseCase. Unlike most
 * siblings, this factory takes the core.executor.PostExecutionThread provider first and core.executor.UseCaseExecutor second, matching that module
 * method.
 */
public final class GetReferralCodeFactory implements Factory {

    private final DriverUseCaseModule2 module;

    /**
     * This provider is first because the thread is the module method's first argument; the
     * distinct generic types make an accidental swap with the executor provider fail to compile.
     */
    private final Provider<core.executor.PostExecutionThread> firstProvider;

    private final Provider<core.executor.UseCaseExecutor> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider;

    public GetReferralCodeFactory(DriverUseCaseModule2 module,
            Provider<core.executor.PostExecutionThread> firstProvider,
            Provider<core.executor.UseCaseExecutor> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        // Checked by assertions only; with them off, a null here surfaces as a
        // NullPointerException on the first get().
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
     * Typed as Object to satisfy the raw Factory interface.
     */
    @Override
    public Object get() {
        return provideGetReferralCode();
    }

    public GetReferralCode provideGetReferralCode() {
        GetReferralCode provided = module.createDriverInfoUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // checkNotNull passes a non-null value through and throws with this message otherwise.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same parameter order as the constructor, with the thread provider before the executor
     * provider.
     */
    public static Factory<GetReferralCode> create(DriverUseCaseModule2 module,
            Provider<core.executor.PostExecutionThread> firstProvider,
            Provider<core.executor.UseCaseExecutor> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        return new GetReferralCodeFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
