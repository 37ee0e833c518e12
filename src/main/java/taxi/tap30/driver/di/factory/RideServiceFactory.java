/*
 * Supplies a SupportLinkQuery from SupportLinkModule.provideSupportLinkUseCase, fed by an
 * executor, a post-execution thread and a TokenDataStore. Every get() runs provideRideService(),
 * which resolves the three providers in that order and passes the values straight to the module. A
 * null from the module becomes a NullPointerException carrying the message below, so callers never
 * see null.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.datastore.TokenDataStore;

public final class RideServiceFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.support.SupportLinkQuery> {
    private final SupportLinkModule module;
    /**
     * The providers map positionally to provideSupportLinkUseCase's parameters: first the
     * executor, second the post-execution thread, third the TokenDataStore.
     */
    private final javax.inject.Provider<core.executor.UseCaseExecutor> firstProvider;
    private final javax.inject.Provider<core.executor.PostExecutionThread> secondProvider;
    private final javax.inject.Provider<TokenDataStore> thirdProvider;
    @Override
    public taxi.tap30.driver.domain.support.SupportLinkQuery get() {
        return this.provideRideService();
    }

    public RideServiceFactory(SupportLinkModule module,
                              javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
                              javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
                              javax.inject.Provider <TokenDataStore> thirdProvider) {
        // These asserts take effect only when assertions are enabled. Otherwise a null argument is
        // stored and fails later with NullPointerException in provideRideService().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    public taxi.tap30.driver.domain.support.SupportLinkQuery provideRideService() {
        taxi.tap30.driver.domain.support.SupportLinkQuery result =
                module.provideSupportLinkUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.support.SupportLinkQuery> create(
            SupportLinkModule module, javax.inject.Provider <core.executor.UseCaseExecutor> firstProvider,
            javax.inject.Provider <core.executor.PostExecutionThread> secondProvider,
            javax.inject.Provider <TokenDataStore> thirdProvider) {
        return new RideServiceFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
