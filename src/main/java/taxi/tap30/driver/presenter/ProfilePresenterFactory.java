/*
 * Creates ProfilePresenter instances: createInstance() gets a GetDriverCredit and an ErrorMapper
 * from its providers, constructs the presenter with them, and runs the members injector on the
 * result. get() forwards there, so each call builds a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.driver.GetDriverCredit;

/**
 * This class will create the profile presenter and inject its members.
 *
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * Runs after the constructor, so members it injects are unset while ProfilePresenter is being
     * constructed.
     */
    private final MembersInjector<ProfilePresenter> membersInjector;
    private final Provider<GetDriverCredit> getDriverCreditProvider;
    private final Provider<ErrorMapper> errorMapperProvider;


    @Override
    public ProfilePresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link ProfilePresenter}
     *
     * @param getDriverCreditProvider provider of {@link GetDriverCredit}
     * @param errorMapperProvider     provider of {@link ErrorMapper}
     */
    public ProfilePresenterFactory(MembersInjector<ProfilePresenter> membersInjector,
            Provider<GetDriverCredit> getDriverCreditProvider,
            Provider<ErrorMapper> errorMapperProvider) {

        // Only enforced with assertions enabled; with them off a null is kept and throws once
        // createInstance() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getDriverCreditProvider != null;
        this.getDriverCreditProvider = getDriverCreditProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
    }

    public ProfilePresenter createInstance() {
        // getDriverCreditProvider is queried before errorMapperProvider because arguments are
        // evaluated left to right.
        return MembersInjectors.injectMembers(
                membersInjector, new ProfilePresenter(getDriverCreditProvider.get(), errorMapperProvider.get()));
    }

    /**
     * Static route to the constructor, typed as Factory.
     */
    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> membersInjector,
            Provider<GetDriverCredit> getDriverCreditProvider,
            Provider<ErrorMapper> errorMapperProvider) {
        return new ProfilePresenterFactory(membersInjector, getDriverCreditProvider, errorMapperProvider);
    }

}
