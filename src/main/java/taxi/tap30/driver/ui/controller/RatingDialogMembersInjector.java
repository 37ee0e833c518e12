/*
 * Dagger members injector that sets a RatingDialogController's presenterProvider field to the
 * provider given at construction.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RideRatingPresenter;

/**
 * Implements the raw MembersInjector type, so injectMembers takes an Object and casts it; any
 * other type fails with ClassCastException.
 */
public final class RatingDialogMembersInjector implements MembersInjector {

    private final Provider<RideRatingPresenter> ratingDialogProvider;

    @Override
    public void injectMembers(Object instance) {
        injectController((RatingDialogController) instance);
    }

    public RatingDialogMembersInjector(Provider<RideRatingPresenter> ratingDialogProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored as given.
        assert ratingDialogProvider != null;
        this.ratingDialogProvider = ratingDialogProvider;
    }

    public static MembersInjector<RatingDialogController> create(Provider<RideRatingPresenter> ratingDialogProvider) {
        return new RatingDialogMembersInjector(ratingDialogProvider);
    }

    public void injectController(RatingDialogController instance) {
        // A null instance gets an explicit NullPointerException with a message instead of failing
        // on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.ratingDialogProvider;
        }
    }
}
