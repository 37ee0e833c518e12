/*
 * Sets a SignUpController's presenterProvider from the SignUpPresenter provider, storing the
 * provider itself for later calls.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.SignUpPresenter;

public final class SignUpInjector implements MembersInjector {

  private final Provider<SignUpPresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Passing any other type throws ClassCastException at this cast.
    inject((SignUpController) target);
  }

  public SignUpInjector(Provider<SignUpPresenter> modelProvider) {

    // Checked only when assertions are enabled; otherwise null is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SignUpController> create(
      Provider<SignUpPresenter> modelProvider) {
    return new SignUpInjector(modelProvider);
  }

  public void inject(SignUpController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
  }
}
