/*
 * Holds one Provider of MessageDetailsPresenter and assigns it to the presenterProvider field of
 * each MessageDetailsController it is given. create returns it under the generic MembersInjector
 * type, and injectMembers then casts its untyped argument and forwards it to injectFields.
 */
package taxi.tap30.driver.ui.controller.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.MessageDetailsPresenter;

public final class MessageDetailsControllerMembersInjector implements MembersInjector {
  private final Provider<MessageDetailsPresenter> provider;

  public MessageDetailsControllerMembersInjector(Provider<MessageDetailsPresenter> provider) {
    // This is active only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MessageDetailsController> create(
      Provider<MessageDetailsPresenter> provider) {
    return new MessageDetailsControllerMembersInjector(provider);
  }

  public void injectFields(MessageDetailsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((MessageDetailsController) instance);
  }
}
