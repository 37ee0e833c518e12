/*
 * Wires a CarInfoPresenter provider into an AdditionalInfoController: create builds the injector
 * around that provider, and injectMembers hands over the provider itself, not an instance, to the
 * controller's presenterProvider field, so the controller chooses when and how often to call
 * get().
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.CarInfoPresenter;

public final class AdditionalInfoControllerMembersInjector implements MembersInjector<AdditionalInfoController> {
  private final Provider<CarInfoPresenter> infoProvider;

  public AdditionalInfoControllerMembersInjector(Provider<CarInfoPresenter> infoProvider) {  
    assert infoProvider != null;
    this.infoProvider = infoProvider;
  }

  public static MembersInjector<AdditionalInfoController> create(Provider<CarInfoPresenter> infoProvider) {  
      return new AdditionalInfoControllerMembersInjector(infoProvider);
  }

  @Override
  public void injectMembers(AdditionalInfoController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = infoProvider;
  }
}
