/*
 * Creates NpsPresenter instances: createInstance() builds the presenter from one GetDriverRate
 * taken from its provider, then runs the members injector on it; get() forwards there, so each
 * call returns a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetDriverRate;

/**
 * This class will create the nps presenter and inject its members.
 *
 */
public final class NpsPresenterFactory implements Factory<NpsPresenter> {

    /**
     * Sets injected members only after the NpsPresenter constructor returns.
     */
    private final MembersInjector<NpsPresenter> membersInjector;
    private final Provider<GetDriverRate> getDriverRateProvider;

    @Override
    public NpsPresenter get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link NpsPresenter}
     *
     * @param getDriverRateProvider provider of {@link GetDriverRate}
     */
    public NpsPresenterFactory(MembersInjector<NpsPresenter> membersInjector,
            Provider<GetDriverRate> getDriverRateProvider) {
        // Enforced only when assertions are enabled; otherwise a null is kept until
        // createInstance() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getDriverRateProvider != null;
        this.getDriverRateProvider = getDriverRateProvider;
    }

    public NpsPresenter createInstance() {
        // The provider is asked again on every call, once per presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new NpsPresenter(getDriverRateProvider.get()));

    }

    /**
     * Static route to the constructor, typed as Factory.
     */
    public static Factory<NpsPresenter> create(
            MembersInjector<NpsPresenter> membersInjector,
            Provider<GetDriverRate> getDriverRateProvider) {
        return new NpsPresenterFactory(membersInjector, getDriverRateProvider);
    }
}
