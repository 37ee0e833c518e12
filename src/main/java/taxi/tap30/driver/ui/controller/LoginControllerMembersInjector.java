/*
 * Injects a LoginController. injectMembers resolves the ViewPassThrough provider at once into
 * changeServerViewModifier and hands the LoginPresenter provider itself to presenterProvider, so a
 * presenter is made only when the controller calls get(). create is a static factory equivalent to
 * the constructor.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.server.modifier.ViewPassThrough;
import taxi.tap30.driver.presenter.LoginPresenter;

public final class LoginControllerMembersInjector implements MembersInjector<LoginController> {
  private final Provider<ViewPassThrough> storageProvider;

  private final Provider<LoginPresenter> loginProvider;

  public LoginControllerMembersInjector(Provider<ViewPassThrough> storageProvider, Provider<LoginPresenter> loginProvider) {  
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<LoginController> create(Provider<ViewPassThrough> storageProvider, Provider<LoginPresenter> loginProvider) {  
      return new LoginControllerMembersInjector(storageProvider, loginProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {  
    // Fails fast on a null controller, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeServerViewModifier = storageProvider.get();
    instance.presenterProvider = loginProvider;
  }
}
