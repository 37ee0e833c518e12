/*
 * Writes the stored Provider into an InboxController's presenterProvider field, handing over the
 * provider rather than a built presenter. injectMembers accepts any Object and casts it, so an
 * argument of another type fails with ClassCastException before injectFields runs.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.InboxPresenter;

public final class InboxControllerMembersInjector implements MembersInjector {
  private final Provider<InboxPresenter> provider;

  public InboxControllerMembersInjector(Provider<InboxPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<InboxController> create(Provider<InboxPresenter> provider) {
    return new InboxControllerMembersInjector(provider);
  }

  public void injectFields(InboxController instance) {
    // A null target is rejected here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((InboxController) instance);
  }
}
