/*
 * Creates a RevenuePresenter3 per call from a single GetRevenue dependency. createInstance() takes
 * it from the provider, constructs the presenter, runs the members injector on it and returns that
 * object; get() forwards there.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetRevenue;

public final class RevenuePresenter3Factory implements Factory {
  private final MembersInjector<RevenuePresenter3> injector;

  private final Provider<GetRevenue> firstProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public RevenuePresenter3Factory(MembersInjector<RevenuePresenter3> injector,
      Provider<GetRevenue> firstProvider) {
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
  }

  public RevenuePresenter3 createInstance() {
    // The injector runs after the constructor, so injected fields are still unset inside it.
    return MembersInjectors.injectMembers(injector, new RevenuePresenter3(firstProvider.get()));
  }

  public static Factory<RevenuePresenter3> create(MembersInjector<RevenuePresenter3> injector,
      Provider<GetRevenue> firstProvider) {
    return new RevenuePresenter3Factory(injector, firstProvider);
  }
}
