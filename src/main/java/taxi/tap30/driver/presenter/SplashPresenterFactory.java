/*
 * Builds SplashPresenter instances. Each create() reads an IsAuthenticatedUseCase and a Tickable
 * from their providers, constructs the presenter with them in that order, and applies the members
 * injector to the result. get() forwards to create(), so no presenter is reused.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.util.Tickable;
import taxi.tap30.driver.domain.g.account.IsAuthenticatedUseCase;

public final class SplashPresenterFactory
        implements Factory<SplashPresenter> {
    /**
     * Applied after the constructor, so injected members are unset during construction.
     */
    private final MembersInjector<SplashPresenter > injector;
    private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;
    private final Provider<Tickable> tickableProvider;
    @Override
    public SplashPresenter get() {
        return create();
    }
    public SplashPresenterFactory(MembersInjector<SplashPresenter > injector,
        Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
        Provider<Tickable> tickableProvider
    )
    {
        // Active only with assertions enabled; otherwise a null fails inside create().
        assert injector != null;
        this.injector=injector;
        assert isAuthenticatedUseCaseProvider != null;
        this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
        assert tickableProvider != null;
        this.tickableProvider = tickableProvider;
    }
    public SplashPresenter create() {
        // Each provider is queried once per call, before the constructor runs.
        return MembersInjectors.injectMembers(
        injector,
        new SplashPresenter(
            isAuthenticatedUseCaseProvider.get(),
            tickableProvider.get()
        )
        );
    }
    public static Factory<SplashPresenter > newProvider(
        MembersInjector<SplashPresenter > injector,
        Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
        Provider<Tickable> tickableProvider
    )
    {
        // Same as the constructor, typed as Factory.
        return new SplashPresenterFactory(
            injector,
            isAuthenticatedUseCaseProvider,
            tickableProvider
        );
    }
}
