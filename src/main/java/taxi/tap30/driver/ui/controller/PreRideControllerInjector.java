/*
 * Dagger members injector that sets a PreRideController's presenterProvider to the HomePresenter
 * provider. The controller keeps the provider and builds presenters from it when it needs them.
 * injectMembers casts the argument and delegates, and the delegate rejects null with
 * NullPointerException.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.HomePresenter;

public final class PreRideControllerInjector implements MembersInjector {
  private final Provider<HomePresenter> provider;

  public PreRideControllerInjector(Provider<HomePresenter> provider) {
    // Only checked when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PreRideController> create(Provider<HomePresenter> provider) {
    return new PreRideControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectPreRideController((PreRideController) instance);
  }

  public void injectPreRideController(PreRideController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
