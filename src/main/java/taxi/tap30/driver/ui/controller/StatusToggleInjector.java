/*
 * Sets a StatusToggleController's presenterProvider to the OnlineStatusPresenter provider, handing
 * over the provider itself rather than a presenter instance.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.OnlineStatusPresenter;

public final class StatusToggleInjector implements MembersInjector {

  private final Provider<OnlineStatusPresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Any other target type throws ClassCastException at this cast.
    inject((StatusToggleController) target);
  }

  public StatusToggleInjector(Provider<OnlineStatusPresenter> modelProvider) {

    // Enforced only when assertions are enabled; otherwise a null provider is accepted and later
    // stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<StatusToggleController> create(
      Provider<OnlineStatusPresenter> modelProvider) {
    return new StatusToggleInjector(modelProvider);
  }

  public void inject(StatusToggleController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
  }
}
