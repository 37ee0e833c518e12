/*
 * Dagger members injector that assigns the ProfilePresenter provider to a ProfileInfoController's
 * presenterProvider field. The provider itself is stored, so the controller creates presenters
 * when needed. injectMembers casts its argument to ProfileInfoController and delegates, and a null
 * instance raises NullPointerException.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.ProfilePresenter;

public final class ProfileInfoControllerInjector implements MembersInjector {
  private final Provider<ProfilePresenter> provider;

  public ProfileInfoControllerInjector(Provider<ProfilePresenter> provider) {
    // Evaluated only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProfileInfoController> create(Provider<ProfilePresenter> provider) {
    return new ProfileInfoControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectProfileInfoController((ProfileInfoController) instance);
  }

  public void injectProfileInfoController(ProfileInfoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
