/*
 * Sets a SettingController's presenterProvider to the DriverPresenter provider, keeping the
 * provider rather than a presenter instance.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriverPresenter;

public final class SettingInjector implements MembersInjector {

  private final Provider<DriverPresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Another target type fails here with ClassCastException.
    inject((SettingController) target);
  }

  public SettingInjector(Provider<DriverPresenter> modelProvider) {

    // Enforced only when assertions are enabled; without them a null provider is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SettingController> create(
      Provider<DriverPresenter> modelProvider) {
    return new SettingInjector(modelProvider);
  }

  public void inject(SettingController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
  }
}
