/*
 * Dagger members injector that assigns the given RideHistoryPresenter provider to a
 * RideHistoryController's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RideHistoryPresenter;

/**
 * Implements the raw MembersInjector type, so injectMembers casts its Object argument and throws
 * ClassCastException for anything else.
 */
public final class RideHistoryMembersInjector implements MembersInjector {

    private final Provider<RideHistoryPresenter> rideHistoryProvider;

    @Override
    public void injectMembers(Object instance) {
        injectController((RideHistoryController) instance);
    }

    public RideHistoryMembersInjector(Provider<RideHistoryPresenter> rideHistoryProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider passes
        // through and is stored.
        assert rideHistoryProvider != null;
        this.rideHistoryProvider = rideHistoryProvider;
    }

    public static MembersInjector<RideHistoryController> create(Provider<RideHistoryPresenter> rideHistoryProvider) {
        return new RideHistoryMembersInjector(rideHistoryProvider);
    }

    public void injectController(RideHistoryController instance) {
        // A null controller gets an explicit NullPointerException with a message before the field
        // assignment is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.rideHistoryProvider;
        }
    }
}
