/*
 * Builds an AggregatedCreditHistoryPresenter on demand. get() delegates to createInstance(), which
 * takes a GetCreditList and a CreditHistoryMapper from their providers, passes them to the
 * presenter's constructor, then runs the members injector on the result. Nothing is cached, so
 * every call yields a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.credit.GetCreditList;
import taxi.tap30.driver.mapper.CreditHistoryMapper;

public final class AggregatedCreditHistoryPresenterFactory implements Factory {
  /**
   * Runs after the constructor, so any field it sets is not yet available while the constructor
   * executes.
   */
  private final MembersInjector<AggregatedCreditHistoryPresenter> injector;

  private final Provider<GetCreditList> firstProvider;

  private final Provider<CreditHistoryMapper> secondProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public AggregatedCreditHistoryPresenterFactory(MembersInjector<AggregatedCreditHistoryPresenter> injector,
      Provider<GetCreditList> firstProvider,
      Provider<CreditHistoryMapper> secondProvider) {
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public AggregatedCreditHistoryPresenter createInstance() {
    // Java evaluates arguments left to right, so GetCreditList is fetched before
    // CreditHistoryMapper, once each per call.
    return MembersInjectors.injectMembers(injector, new AggregatedCreditHistoryPresenter(firstProvider.get(), secondProvider.get()));
  }

  public static Factory<AggregatedCreditHistoryPresenter> create(
      MembersInjector<AggregatedCreditHistoryPresenter> injector,
      Provider<GetCreditList> firstProvider,
      Provider<CreditHistoryMapper> secondProvider) {
    return new AggregatedCreditHistoryPresenterFactory(injector, firstProvider, secondProvider);
  }
}
