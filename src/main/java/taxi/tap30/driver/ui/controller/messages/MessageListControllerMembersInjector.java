/*
 * Assigns a fixed Provider of MessageListPresenter to the presenterProvider field of every
 * MessageListController passed in, so the controller receives the provider, not a presenter. One
 * injector can be reused across controllers, since each injection only copies the same reference.
 */
package taxi.tap30.driver.ui.controller.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.MessageListPresenter;

public final class MessageListControllerMembersInjector implements MembersInjector {
  private final Provider<MessageListPresenter> provider;

  public MessageListControllerMembersInjector(Provider<MessageListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MessageListController> create(
      Provider<MessageListPresenter> provider) {
    return new MessageListControllerMembersInjector(provider);
  }

  public void injectFields(MessageListController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casting first means an argument of any other type throws ClassCastException here.
    injectFields((MessageListController) instance);
  }
}
