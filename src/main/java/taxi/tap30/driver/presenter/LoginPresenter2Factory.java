/*
 * Creates LoginPresenter2 objects. createInstance() draws a RegisterDeviceUseCase, an
 * UpdateTokenUseCase, a UserUpdate, an ErrorMapper and an AddAccountUseCase from their providers,
 * constructs the presenter with them in that order, then lets the members injector fill its
 * injected members and returns it. get() forwards to createInstance(), giving a new presenter per
 * call.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.g.account.AddAccountUseCase;
import taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase;
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase;
import taxi.tap30.driver.domain.account2.UserUpdate;

public final class LoginPresenter2Factory implements Factory {
  /**
   * Invoked only after construction, so anything it sets is absent while the LoginPresenter2
   * constructor runs.
   */
  private final MembersInjector<LoginPresenter2> injector;

  private final Provider<RegisterDeviceUseCase> firstProvider;

  private final Provider<UpdateTokenUseCase> secondProvider;

  private final Provider<UserUpdate> thirdProvider;

  private final Provider<ErrorMapper> fourthProvider;

  private final Provider<AddAccountUseCase> fifthProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public LoginPresenter2Factory(MembersInjector<LoginPresenter2> injector,
      Provider<RegisterDeviceUseCase> firstProvider,
      Provider<UpdateTokenUseCase> secondProvider,
      Provider<UserUpdate> thirdProvider,
      Provider<ErrorMapper> fourthProvider,
      Provider<AddAccountUseCase> fifthProvider) {
    // These checks are asserts. With assertions off, a null provider is stored, and
    // createInstance() later throws a NullPointerException when it calls get() on it.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
    assert fifthProvider != null;
    this.fifthProvider = fifthProvider;
  }

  public LoginPresenter2 createInstance() {
    // Each of the five providers is called exactly once per presenter, left to right. If one
    // throws, neither the constructor nor the injector runs.
    return MembersInjectors.injectMembers(injector, new LoginPresenter2(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get()));
  }

  public static Factory<LoginPresenter2> create(MembersInjector<LoginPresenter2> injector,
      Provider<RegisterDeviceUseCase> firstProvider,
      Provider<UpdateTokenUseCase> secondProvider,
      Provider<UserUpdate> thirdProvider,
      Provider<ErrorMapper> fourthProvider,
      Provider<AddAccountUseCase> fifthProvider) {
    return new LoginPresenter2Factory(injector, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }
}
