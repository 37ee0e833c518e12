/*
 * Dagger members injector that gives an EndOfTripController its provider of RatingPresenter by
 * setting the presenterProvider field in injectController, which injectMembers calls.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RatingPresenter;

public final class EndOfTripControllerMembersInjector implements MembersInjector<EndOfTripController> {
    private final Provider<RatingPresenter> provider;

    public EndOfTripControllerMembersInjector(Provider<RatingPresenter> provider) {
        // Checked only when Java assertions are enabled; otherwise a null provider passes.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<EndOfTripController> create(Provider<RatingPresenter> presenter) {
        return new EndOfTripControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(EndOfTripController instance) {
        this.injectController(instance);
    }

    public void injectController(EndOfTripController instance) {
        // Null targets raise a NullPointerException with a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = this.provider;
    }
}
