/*
 * Produces a new LastActiveRidePresenter on every get() or create(): it reads one
 * GetLastActiveRideUseCase from its provider, passes it to the constructor and then applies the
 * members injector to the result.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.g.drive.GetLastActiveRideUseCase;

public final class LastActiveRidePresenterFactory
        implements Factory<LastActiveRidePresenter> {
    /**
     * Fills injected members after the constructor has run; it is set once and reused for all
     * presenters.
     */
    private final MembersInjector<LastActiveRidePresenter > injector;
    private final Provider<GetLastActiveRideUseCase> getLastActiveRideUseCaseProvider;
    @Override
    public LastActiveRidePresenter get() {
        return create();
    }
    public LastActiveRidePresenterFactory(MembersInjector<LastActiveRidePresenter > injector,
        Provider<GetLastActiveRideUseCase> getLastActiveRideUseCaseProvider
    )
    {
        // Enforced only under enabled assertions; otherwise a null here surfaces as a
        // NullPointerException in create().
        assert injector != null;
        this.injector=injector;
        assert getLastActiveRideUseCaseProvider != null;
        this.getLastActiveRideUseCaseProvider = getLastActiveRideUseCaseProvider;
    }
    public LastActiveRidePresenter create() {
        return MembersInjectors.injectMembers(
        injector,
        new LastActiveRidePresenter(
            getLastActiveRideUseCaseProvider.get()
        )
        );
    }
    public static Factory<LastActiveRidePresenter > newProvider(
        MembersInjector<LastActiveRidePresenter > injector,
        Provider<GetLastActiveRideUseCase> getLastActiveRideUseCaseProvider
    )
    {
        // Wraps the constructor so callers receive only the Factory type.
        return new LastActiveRidePresenterFactory(
            injector,
            getLastActiveRideUseCaseProvider
        );
    }
}
