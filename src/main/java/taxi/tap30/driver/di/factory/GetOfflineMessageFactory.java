/*
 * Connects OfflineMessageModule.createOfflineMessageUseCase to Dagger's Provider interface, with a
 * DriverLocationDataStore as the third input. BooleanSubjectFactory, GetRatingMessageFactory and
 * GetUnreadMessageCountFactory also take an OfflineMessageModule, so one module instance can be
 * passed to all four. Any null that comes back from the module is turned into a
 * NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetOfflineMessage;

/**
 * Builds a GetOfflineMessage by calling OfflineMessageModule.createOfflineMessageUseCase with the
 * core.executor.UseCaseExecutor, core.executor.PostExecutionThread and DriverLocationDataStore values, in that order. Nothing is cached, so every
 * get() reads each provider and calls the module again.
 */
public final class GetOfflineMessageFactory implements Factory {

    private final OfflineMessageModule module;
    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.datastore.DriverLocationDataStore> thirdProvider;

    public GetOfflineMessageFactory(
            OfflineMessageModule module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.DriverLocationDataStore> thirdProvider) {
        // These asserts run only when assertions are enabled; a null field left here surfaces as a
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
     * Returns Object because the class implements Factory without a type argument;
     * provideGetOfflineMessage gives the typed result.
     */
    @Override
    public Object get() {
        return provideGetOfflineMessage();
    }

    public taxi.tap30.driver.domain.driver.GetOfflineMessage provideGetOfflineMessage() {
        // Java evaluates these three get() calls left to right before the module method runs, so a
        // provider that throws stops the call before the module is reached.
        GetOfflineMessage provided = module.createOfflineMessageUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory with the same argument order as the constructor, typed as
     * Factory<GetOfflineMessage>.
     */
    public static Factory<GetOfflineMessage> create(OfflineMessageModule module,
                                                     Provider<core.executor.UseCaseExecutor> firstProvider,
                                                     Provider<core.executor.PostExecutionThread> secondProvider,
                                                     Provider<taxi.tap30.driver.domain.datastore.DriverLocationDataStore> thirdProvider) {
        return new GetOfflineMessageFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
