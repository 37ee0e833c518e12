/*
 * Dagger members injector for CreditController: injectMembers passes to injectController, which
 * stores the provider of UserCreditPresenter in the controller's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.UserCreditPresenter;

public final class CreditControllerMembersInjector implements MembersInjector<CreditController> {
    private final Provider<UserCreditPresenter> provider;

    public CreditControllerMembersInjector(Provider<UserCreditPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CreditController> create(Provider<UserCreditPresenter> presenter) {
        return new CreditControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(CreditController instance) {
        this.injectController(instance);
    }

    public void injectController(CreditController instance) {
        // A null target is rejected with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The same provider object is written into every controller this injector handles.
        instance.presenterProvider = this.provider;
    }
}
