/*
 * Dagger members injector for DriveReportController: it holds one provider of DriveReportPresenter
 * and, through injectController, assigns it to the controller's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriveReportPresenter;

public final class DriveReportControllerMembersInjector implements MembersInjector<DriveReportController> {
    private final Provider<DriveReportPresenter> provider;

    public DriveReportControllerMembersInjector(Provider<DriveReportPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Does the same as the constructor but returns the result as the MembersInjector interface
     * type.
     */
    public static MembersInjector<DriveReportController> create(Provider<DriveReportPresenter> presenter) {
        return new DriveReportControllerMembersInjector(presenter);
    }

    @Override
    public void injectMembers(DriveReportController instance) {
        this.injectController(instance);
    }

    public void injectController(DriveReportController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is stored, so no presenter is created during injection.
        instance.presenterProvider = this.provider;
    }
}
