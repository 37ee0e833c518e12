/*
 * Stores one Provider and writes it into each InRideController it is given, setting
 * presenterProvider to the provider itself rather than to a presenter instance. Callers get an
 * injector from create and pass controllers to injectMembers, which casts and delegates to
 * injectFields.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.DrivePresenter2;

public final class InRideControllerMembersInjector implements MembersInjector {
  private final Provider<DrivePresenter2> provider;

  public InRideControllerMembersInjector(Provider<DrivePresenter2> provider) {
    // This is checked only when assertions are enabled; otherwise a null provider is kept and
    // injected.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<InRideController> create(Provider<DrivePresenter2> provider) {
    return new InRideControllerMembersInjector(provider);
  }

  public void injectFields(InRideController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((InRideController) instance);
  }
}
