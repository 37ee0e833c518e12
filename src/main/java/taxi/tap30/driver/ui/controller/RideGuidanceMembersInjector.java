/*
 * Dagger members injector that assigns the given RideGuidePresenter provider to a
 * RideGuidanceController's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RideGuidePresenter;

/**
 * Implements the raw MembersInjector type, so injectMembers casts its Object argument and fails
 * with ClassCastException on any other type.
 */
public final class RideGuidanceMembersInjector implements MembersInjector {

    private final Provider<RideGuidePresenter> rideGuidanceProvider;

    @Override
    public void injectMembers(Object instance) {
        injectController((RideGuidanceController) instance);
    }

    public RideGuidanceMembersInjector(Provider<RideGuidePresenter> rideGuidanceProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider is stored
        // unchanged.
        assert rideGuidanceProvider != null;
        this.rideGuidanceProvider = rideGuidanceProvider;
    }

    public static MembersInjector<RideGuidanceController> create(Provider<RideGuidePresenter> rideGuidanceProvider) {
        return new RideGuidanceMembersInjector(rideGuidanceProvider);
    }

    public void injectController(RideGuidanceController instance) {
        // A null controller triggers an explicit NullPointerException with a message rather than a
        // failure on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.rideGuidanceProvider;
        }
    }
}
