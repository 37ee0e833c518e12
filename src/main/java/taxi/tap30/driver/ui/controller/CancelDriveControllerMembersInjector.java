/*
 * Dagger members injector that sets a CancelDriveController's presenterProvider to a provider of
 * CancelDrivePresenter. create builds the injector, and injectMembers forwards to
 * injectController.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.CancelDrivePresenter;

public final class CancelDriveControllerMembersInjector implements MembersInjector<CancelDriveController> {
    private final Provider<CancelDrivePresenter> provider;

    public CancelDriveControllerMembersInjector(Provider<CancelDrivePresenter> provider) {
        // Runs only when Java assertions are enabled, so otherwise a null provider is stored as
        // given.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CancelDriveController> create(Provider<CancelDrivePresenter> presenter) {
        return new CancelDriveControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(CancelDriveController instance) {
        this.injectController(instance);
    }

    public void injectController(CancelDriveController instance) {
        // A null controller gets a NullPointerException rather than being ignored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterProvider = this.provider;
    }
}
