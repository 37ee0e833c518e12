/*
 * Supplies UserCreditPresenter instances. createInstance() fetches a GetCreditInfo, a
 * PaymentUseCase and an ErrorMapper from their providers, constructs the presenter with them, then
 * runs the members injector and returns the same object. get() is the untyped entry point that
 * forwards there, with no caching between calls.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.credit.GetCreditInfo;
import taxi.tap30.driver.domain.g.payment.PaymentUseCase;

public final class UserCreditPresenterFactory implements Factory {
  private final MembersInjector<UserCreditPresenter> injector;

  private final Provider<GetCreditInfo> firstProvider;

  private final Provider<PaymentUseCase> secondProvider;

  private final Provider<ErrorMapper> thirdProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public UserCreditPresenterFactory(MembersInjector<UserCreditPresenter> injector,
      Provider<GetCreditInfo> firstProvider,
      Provider<PaymentUseCase> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    // The checks are asserts, so they have effect only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public UserCreditPresenter createInstance() {
    // If any provider throws, the exception propagates and neither the constructor nor the
    // injector runs.
    return MembersInjectors.injectMembers(injector, new UserCreditPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()));
  }

  public static Factory<UserCreditPresenter> create(MembersInjector<UserCreditPresenter> injector,
      Provider<GetCreditInfo> firstProvider,
      Provider<PaymentUseCase> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    return new UserCreditPresenterFactory(injector, firstProvider, secondProvider, thirdProvider);
  }
}
