/*
 * Creates LoginPresenter instances: createInstance() takes an UpdateTokenUseCase and an
 * ErrorMapper from its providers, constructs the presenter with them, and runs the members
 * injector on it before returning. get() delegates, so every call yields a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase;

/**
 * This class will create the login presenter and inject its members.
 *
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Invoked after construction, so members it sets are not yet present while the LoginPresenter
     * constructor runs.
     */
    private final MembersInjector<LoginPresenter>
            membersInjector;
    private final Provider<UpdateTokenUseCase> updateTokenUseCaseProvider;
    private final Provider<ErrorMapper> errorMapperProvider;


    @Override
    public LoginPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link LoginPresenter}
     *
     * @param updateTokenUseCaseProvider provider of {@link UpdateTokenUseCase}
     * @param errorMapperProvider        provider of {@link ErrorMapper}
     */
    public LoginPresenterFactory(MembersInjector<LoginPresenter>
                                    membersInjector,
                            Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
                            Provider<ErrorMapper> errorMapperProvider) {
        // Active only with assertions enabled; otherwise a null argument is stored and the
        // NullPointerException comes from createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert updateTokenUseCaseProvider != null;
        this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
    }

    public LoginPresenter createInstance() {
        // updateTokenUseCaseProvider is queried before errorMapperProvider, since Java evaluates
        // arguments left to right.
        return MembersInjectors.injectMembers(
                membersInjector, new LoginPresenter(updateTokenUseCaseProvider.get(), errorMapperProvider.get()));

    }

    /**
     * Static route to the constructor, with the result typed as Factory.
     */
    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> membersInjector,
            Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
            Provider<ErrorMapper> errorMapperProvider) {
        return new LoginPresenterFactory(membersInjector, updateTokenUseCaseProvider, errorMapperProvider);
    }
}
