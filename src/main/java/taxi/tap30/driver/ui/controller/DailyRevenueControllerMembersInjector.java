/*
 * Dagger members injector that writes a provider of RevenuePresenter4 into a
 * DailyRevenueController's presenterProvider field. The static create and injectMembers both end
 * in injectController.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RevenuePresenter4;

public final class DailyRevenueControllerMembersInjector implements MembersInjector<DailyRevenueController> {
    private final Provider<RevenuePresenter4> provider;

    public DailyRevenueControllerMembersInjector(Provider<RevenuePresenter4> provider) {
        // Active only with Java assertions enabled; without them a null provider is accepted and
        // stored.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<DailyRevenueController> create(Provider<RevenuePresenter4> presenter) {
        return new DailyRevenueControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(DailyRevenueController instance) {
        this.injectController(instance);
    }

    public void injectController(DailyRevenueController instance) {
        // Null targets fail fast with a NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = this.provider;
    }
}
