/*
 * Dagger members injector that writes the given presenter provider into a RevenueController's
 * presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RevenuePresenter2;

/**
 * Uses the raw MembersInjector type, so injectMembers casts its Object argument and throws
 * ClassCastException for other types.
 */
public final class RevenueMembersInjector implements MembersInjector {

    private final Provider<RevenuePresenter2> revenueProvider;

    @Override
    public void injectMembers(Object instance) {
        injectController((RevenueController) instance);
    }

    public RevenueMembersInjector(Provider<RevenuePresenter2> revenueProvider) {
        // Only enforced when assertions are enabled; otherwise a null provider is kept as is.
        assert revenueProvider != null;
        this.revenueProvider = revenueProvider;
    }

    public static MembersInjector<RevenueController> create(Provider<RevenuePresenter2> revenueProvider) {
        return new RevenueMembersInjector(revenueProvider);
    }

    public void injectController(RevenueController instance) {
        // Null input raises NullPointerException with a message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.revenueProvider;
        }
    }
}
