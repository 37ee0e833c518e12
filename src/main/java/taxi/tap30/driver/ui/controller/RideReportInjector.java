/*
 * Sets a RideReportController's presenterProvider from the LastActiveRidePresenter provider,
 * storing the provider rather than calling it.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.LastActiveRidePresenter;

public final class RideReportInjector implements MembersInjector {

  private final Provider<LastActiveRidePresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Casts the untyped target, so passing another type throws ClassCastException.
    inject((RideReportController) target);
  }

  public RideReportInjector(Provider<LastActiveRidePresenter> modelProvider) {

    // Checked only when assertions are enabled; otherwise a null provider is accepted and later
    // stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RideReportController> create(
      Provider<LastActiveRidePresenter> modelProvider) {
    return new RideReportInjector(modelProvider);
  }

  public void inject(RideReportController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
  }
}
