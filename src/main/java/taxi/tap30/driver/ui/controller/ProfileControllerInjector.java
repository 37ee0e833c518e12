/*
 * Dagger members injector for ProfileController that fills two fields. presenterProvider receives
 * the ProfilePresenter2 provider itself, so presenters are created later by the controller.
 * analyticsAgent receives an EventReporter taken from its provider once, at injection time.
 * injectMembers casts its argument and delegates, and a null controller raises
 * NullPointerException.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.presenter.ProfilePresenter2;

public final class ProfileControllerInjector implements MembersInjector {
  private final Provider<ProfilePresenter2> provider;
  private final Provider<EventReporter> dataSourceProvider;

  public ProfileControllerInjector(Provider<ProfilePresenter2> provider, Provider<EventReporter> dataSourceProvider) {
    // Both asserts run only with assertions enabled.
    assert provider != null;
    this.provider = provider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<ProfileController> create(Provider<ProfilePresenter2> provider, Provider<EventReporter> dataSourceProvider) {
    return new ProfileControllerInjector(provider, dataSourceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectProfileController((ProfileController) instance);
  }

  public void injectProfileController(ProfileController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
    // get() runs here, so the controller holds a fixed EventReporter rather than a provider.
    instance.analyticsAgent = dataSourceProvider.get();
  }
}
