/*
 * Gives a RoutingController its presenterProvider, passing along the LastActiveDrivePresenter
 * provider itself so the controller decides when to call it.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.LastActiveDrivePresenter;

public final class RoutingInjector implements MembersInjector {

  private final Provider<LastActiveDrivePresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Any target that is not a RoutingController throws ClassCastException here.
    inject((RoutingController) target);
  }

  public RoutingInjector(Provider<LastActiveDrivePresenter> modelProvider) {

    // Runs only with assertions enabled; otherwise a null provider passes silently.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RoutingController> create(
      Provider<LastActiveDrivePresenter> modelProvider) {
    return new RoutingInjector(modelProvider);
  }

  public void inject(RoutingController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
  }
}
