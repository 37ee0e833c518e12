/*
 * Dagger members injector that sets a NpsController's presenterProvider to the NpsPresenter
 * provider. The controller receives the provider itself and can create presenters from it later.
 * injectMembers casts and delegates, and a null controller raises NullPointerException.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.NpsPresenter;

public final class NpsControllerInjector implements MembersInjector {
  private final Provider<NpsPresenter> provider;

  public NpsControllerInjector(Provider<NpsPresenter> provider) {
    // Evaluated only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<NpsController> create(Provider<NpsPresenter> provider) {
    return new NpsControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectNpsController((NpsController) instance);
  }

  public void injectNpsController(NpsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
