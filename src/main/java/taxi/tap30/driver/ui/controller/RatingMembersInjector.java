package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriverRideRatingPresenter;

public final class RatingMembersInjector implements MembersInjector {

    private final Provider<DriverRideRatingPresenter> ratingProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the instance is not a RatingController.
        injectController((RatingController) instance);
    }

    public RatingMembersInjector(Provider<DriverRideRatingPresenter> ratingProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
        assert ratingProvider != null;
        this.ratingProvider = ratingProvider;
    }

    public static MembersInjector<RatingController> create(Provider<DriverRideRatingPresenter> ratingProvider) {
        return new RatingMembersInjector(ratingProvider);
    }

    /**
     * Gives the controller the provider, not a presenter.
     */
    public void injectController(RatingController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.ratingProvider;
        }
    }
}
