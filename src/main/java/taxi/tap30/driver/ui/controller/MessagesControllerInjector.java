/*
 * Dagger members injector that puts the DriverMessagesPresenter provider into a
 * MessagesController's presenterProvider field. It stores the provider itself rather than an
 * instance, so the controller obtains the presenter later. injectMembers casts its argument and
 * delegates to injectMessagesController, which rejects null.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.DriverMessagesPresenter;

public final class MessagesControllerInjector implements MembersInjector {
  private final Provider<DriverMessagesPresenter> provider;

  public MessagesControllerInjector(Provider<DriverMessagesPresenter> provider) {
    // Checked only when the JVM runs with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MessagesController> create(Provider<DriverMessagesPresenter> provider) {
    return new MessagesControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMessagesController((MessagesController) instance);
  }

  public void injectMessagesController(MessagesController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
