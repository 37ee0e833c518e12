/*
 * Dagger members injector that gives a PassengerWaitingDialogController the DrivePresenter
 * provider through its presenterProvider field. Storing the provider, not an instance, leaves the
 * choice of when to build a presenter to the controller. injectMembers casts its Object argument
 * to the dialog controller and delegates, and the delegate throws NullPointerException on null.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DrivePresenter;

public final class PassengerWaitingDialogControllerInjector implements MembersInjector {
  private final Provider<DrivePresenter> provider;

  public PassengerWaitingDialogControllerInjector(Provider<DrivePresenter> provider) {
    // Active only when assertions are enabled in the JVM.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PassengerWaitingDialogController> create(Provider<DrivePresenter> provider) {
    return new PassengerWaitingDialogControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectPassengerWaitingDialogController((PassengerWaitingDialogController) instance);
  }

  public void injectPassengerWaitingDialogController(PassengerWaitingDialogController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
