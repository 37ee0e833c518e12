/*
 * Creates a BankInfoPresenter per call. createInstance() fetches GetDriverInfo, UpdateDriver and
 * ErrorMapper from their providers in that order, constructs the presenter with them, then hands
 * it to the members injector before returning it. get() is the untyped entry point and simply
 * forwards to createInstance().
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.driver.GetDriverInfo;
import taxi.tap30.driver.domain.driver.UpdateDriver;

public final class BankInfoPresenterFactory implements Factory {
  private final MembersInjector<BankInfoPresenter> injector;

  private final Provider<GetDriverInfo> firstProvider;

  private final Provider<UpdateDriver> secondProvider;

  private final Provider<ErrorMapper> thirdProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public BankInfoPresenterFactory(MembersInjector<BankInfoPresenter> injector,
      Provider<GetDriverInfo> firstProvider,
      Provider<UpdateDriver> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored without complaint and throws a NullPointerException later, when createInstance()
    // calls get() on it.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public BankInfoPresenter createInstance() {
    return MembersInjectors.injectMembers(injector, new BankInfoPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()));
  }

  public static Factory<BankInfoPresenter> create(MembersInjector<BankInfoPresenter> injector,
      Provider<GetDriverInfo> firstProvider,
      Provider<UpdateDriver> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    return new BankInfoPresenterFactory(injector, firstProvider, secondProvider, thirdProvider);
  }
}
