/*
 * Creates RevenuePresenter instances: createInstance() builds the presenter from one GetRevenue
 * taken from its provider and then runs the members injector on it; get() forwards there, so each
 * call returns a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetRevenue;

/**
 * This class will create the revenue presenter and inject its members.
 *
 */
public final class RevenuePresenterFactory implements Factory<RevenuePresenter> {

    /**
     * Sets injected members only after the RevenuePresenter constructor has returned.
     */
    private final MembersInjector<RevenuePresenter> membersInjector;
    private final Provider<GetRevenue> getRevenueProvider;

    @Override
    public RevenuePresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link RevenuePresenter}
     *
     * @param getRevenueProvider provider of {@link GetRevenue}
     */
    public RevenuePresenterFactory(MembersInjector<RevenuePresenter> membersInjector,
            Provider<GetRevenue> getRevenueProvider) {

        // Checked only with assertions enabled; otherwise a null is kept until createInstance()
        // dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getRevenueProvider != null;
        this.getRevenueProvider = getRevenueProvider;
    }

    public RevenuePresenter createInstance() {
        // getRevenueProvider is asked again on every call, once per presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new RevenuePresenter(getRevenueProvider.get()));

    }

    /**
     * Static route to the constructor, typed as Factory.
     */
    public static Factory<RevenuePresenter> create(
            MembersInjector<RevenuePresenter> membersInjector,
            Provider<GetRevenue> getRevenueProvider) {
        return new RevenuePresenterFactory(membersInjector, getRevenueProvider);
    }

}
