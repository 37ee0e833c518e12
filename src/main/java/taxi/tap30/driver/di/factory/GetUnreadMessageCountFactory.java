/*
 * Bridges OfflineMessageModule.createRideUseCase to Dagger, and the value that method returns is
 * the GetUnreadMessageCount handed out. It is the only factory in this package that takes a
 * ChatRepository, which comes after the executor and post-execution-thread providers.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.message.GetUnreadMessageCount;

/**
 * Builds a GetUnreadMessageCount through OfflineMessageModule.createRideUseCase, passing the
 * core.executor.UseCaseExecutor, core.executor.PostExecutionThread and ChatRepository values in that order. Each get() calls every provider and
 * the module again.
 */
public final class GetUnreadMessageCountFactory implements Factory {

    private final OfflineMessageModule module;
    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.ChatRepository> thirdProvider;

    public GetUnreadMessageCountFactory(
            OfflineMessageModule module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.ChatRepository> thirdProvider) {
        // These asserts take effect only with assertions enabled, so a null provider may instead
        // fail when get() first calls it.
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
     * Raw override returning Object; provideGetUnreadMessageCount is the typed path.
     */
    @Override
    public Object get() {
        return provideGetUnreadMessageCount();
    }

    public taxi.tap30.driver.domain.message.GetUnreadMessageCount provideGetUnreadMessageCount() {
        // The three provider reads happen left to right before the module call; an exception from
        // any of them propagates unchanged out of get().
        GetUnreadMessageCount provided = this.module.createRideUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // Rejects a null module result with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper for the constructor, typed as Factory<GetUnreadMessageCount>.
     */
    public static Factory<GetUnreadMessageCount> create(OfflineMessageModule module,
                                                         Provider<core.executor.UseCaseExecutor> firstProvider,
                                                         Provider<core.executor.PostExecutionThread> secondProvider,
                                                         Provider<taxi.tap30.driver.domain.repository.ChatRepository> thirdProvider) {
        return new GetUnreadMessageCountFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
