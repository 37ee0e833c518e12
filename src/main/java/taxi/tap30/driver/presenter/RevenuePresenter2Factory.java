/*
 * Builds a fresh RevenuePresenter2 on each request. create() takes one GetRevenueData and one
 * GetCreditInfo from their providers, passes them in that order to the constructor, and runs the
 * members injector on the result before returning it.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.credit.GetCreditInfo;
import taxi.tap30.driver.domain.driver.GetRevenueData;

public final class RevenuePresenter2Factory
        implements Factory<RevenuePresenter2> {
    /**
     * Runs after the constructor, so members it injects are absent during construction.
     */
    private final MembersInjector<RevenuePresenter2 > injector;
    private final Provider<GetRevenueData> getRevenueDataProvider;
    private final Provider<GetCreditInfo> getCreditInfoProvider;
    @Override
    public RevenuePresenter2 get() {
        return create();
    }
    public RevenuePresenter2Factory(MembersInjector<RevenuePresenter2 > injector,
        Provider<GetRevenueData> getRevenueDataProvider,
        Provider<GetCreditInfo> getCreditInfoProvider
    )
    {
        // Checked only when assertions are enabled; otherwise a null fails later inside create().
        assert injector != null;
        this.injector=injector;
        assert getRevenueDataProvider != null;
        this.getRevenueDataProvider = getRevenueDataProvider;
        assert getCreditInfoProvider != null;
        this.getCreditInfoProvider = getCreditInfoProvider;
    }
    public RevenuePresenter2 create() {
        // Each provider is queried once per call, so two calls also fetch the dependencies twice.
        return MembersInjectors.injectMembers(
        injector,
        new RevenuePresenter2(
            getRevenueDataProvider.get(),
            getCreditInfoProvider.get()
        )
        );
    }
    public static Factory<RevenuePresenter2 > newProvider(
        MembersInjector<RevenuePresenter2 > injector,
        Provider<GetRevenueData> getRevenueDataProvider,
        Provider<GetCreditInfo> getCreditInfoProvider
    )
    {
        // Equal to the constructor, exposed through the Factory interface.
        return new RevenuePresenter2Factory(
            injector,
            getRevenueDataProvider,
            getCreditInfoProvider
        );
    }
}
