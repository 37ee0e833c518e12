package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.ReferralPresenter;

public final class ReferralMembersInjector implements MembersInjector {

    private final Provider<ReferralPresenter> referralProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast fails with ClassCastException for anything but a ReferralController.
        injectController((ReferralController) instance);
    }

    public ReferralMembersInjector(Provider<ReferralPresenter> referralProvider) {
        // Only enforced when assertions are enabled; otherwise null passes through.
        assert referralProvider != null;
        this.referralProvider = referralProvider;
    }

    public static MembersInjector<ReferralController> create(Provider<ReferralPresenter> referralProvider) {
        return new ReferralMembersInjector(referralProvider);
    }

    /**
     * The controller receives the provider rather than a presenter instance.
     */
    public void injectController(ReferralController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenterProvider = this.referralProvider;
        }
    }
}
