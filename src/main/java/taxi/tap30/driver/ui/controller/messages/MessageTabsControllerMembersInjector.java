/*
 * Sets each MessageTabsController's presenterProvider to the Provider of UnreadMessagesPresenter
 * given at construction, handing over the provider rather than a presenter. create builds the
 * injector, and injectMembers narrows its untyped argument to the controller before delegating to
 * injectFields.
 */
package taxi.tap30.driver.ui.controller.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.UnreadMessagesPresenter;

public final class MessageTabsControllerMembersInjector implements MembersInjector {
  private final Provider<UnreadMessagesPresenter> provider;

  public MessageTabsControllerMembersInjector(Provider<UnreadMessagesPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MessageTabsController> create(
      Provider<UnreadMessagesPresenter> provider) {
    return new MessageTabsControllerMembersInjector(provider);
  }

  public void injectFields(MessageTabsController instance) {
    // A null target fails here with an explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((MessageTabsController) instance);
  }
}
