/*
 * Dagger members injector for HomeController: create and the constructor take a provider of
 * DriverHomePresenter, and injectMembers, through injectController, writes it into the
 * controller's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriverHomePresenter;

public final class HomeControllerMembersInjector implements MembersInjector<HomeController> {
    private final Provider<DriverHomePresenter> provider;

    public HomeControllerMembersInjector(Provider<DriverHomePresenter> provider) {
        // This check runs only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<HomeController> create(Provider<DriverHomePresenter> presenter) {
        return new HomeControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(HomeController instance) {
        this.injectController(instance);
    }

    public void injectController(HomeController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injected controller receives the same provider object.
        instance.presenterProvider = this.provider;
    }
}
