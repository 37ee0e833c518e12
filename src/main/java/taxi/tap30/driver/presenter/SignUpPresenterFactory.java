/*
 * Produces SignUpPresenter objects. Each create() pulls a RegisterUserUseCase, a UserUpdate and an
 * ErrorMapper from their providers, passes them to the constructor in that order, then applies the
 * members injector and returns the same instance. get() forwards to create(), so each request
 * builds a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.g.account.RegisterUserUseCase;
import taxi.tap30.driver.domain.account2.UserUpdate;

public final class SignUpPresenterFactory
        implements Factory<SignUpPresenter> {
    /**
     * Runs after the constructor, so injected members are missing during construction.
     */
    private final MembersInjector<SignUpPresenter > injector;
    private final Provider<RegisterUserUseCase> registerUserUseCaseProvider;
    private final Provider<UserUpdate> userUpdateProvider;
    /**
     * Supplies the third and last constructor argument.
     */
    private final Provider<ErrorMapper> errorMapperProvider;
    @Override
    public SignUpPresenter get() {
        return create();
    }
    public SignUpPresenterFactory(MembersInjector<SignUpPresenter > injector,
        Provider<RegisterUserUseCase> registerUserUseCaseProvider,
        Provider<UserUpdate> userUpdateProvider,
        Provider<ErrorMapper> errorMapperProvider
    )
    {
        // Assertions catch nulls only when enabled; otherwise the failure appears on the first
        // create().
        assert injector != null;
        this.injector=injector;
        assert registerUserUseCaseProvider != null;
        this.registerUserUseCaseProvider = registerUserUseCaseProvider;
        assert userUpdateProvider != null;
        this.userUpdateProvider = userUpdateProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
    }
    public SignUpPresenter create() {
        // The providers are queried left to right, one value each, before the constructor runs.
        return MembersInjectors.injectMembers(
        injector,
        new SignUpPresenter(
            registerUserUseCaseProvider.get(),
            userUpdateProvider.get(),
            errorMapperProvider.get()
        )
        );
    }
    public static Factory<SignUpPresenter > newProvider(
        MembersInjector<SignUpPresenter > injector,
        Provider<RegisterUserUseCase> registerUserUseCaseProvider,
        Provider<UserUpdate> userUpdateProvider,
        Provider<ErrorMapper> errorMapperProvider
    )
    {
        // Equivalent to the constructor, typed as Factory.
        return new SignUpPresenterFactory(
            injector,
            registerUserUseCaseProvider,
            userUpdateProvider,
            errorMapperProvider
        );
    }
}
