/*
 * Produces a new RevenuePresenter4 on every get(). createInstance() takes one GetRevenue from its
 * provider, passes it to the constructor, then runs the members injector over the result before
 * returning it.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetRevenue;

public final class RevenuePresenter4Factory implements Factory {
  private final MembersInjector<RevenuePresenter4> injector;

  private final Provider<GetRevenue> firstProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public RevenuePresenter4Factory(MembersInjector<RevenuePresenter4> injector,
      Provider<GetRevenue> firstProvider) {
    // With assertions disabled, a null argument is accepted here and fails only when
    // createInstance() calls get() on it.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
  }

  public RevenuePresenter4 createInstance() {
    return MembersInjectors.injectMembers(injector, new RevenuePresenter4(firstProvider.get()));
  }

  public static Factory<RevenuePresenter4> create(MembersInjector<RevenuePresenter4> injector,
      Provider<GetRevenue> firstProvider) {
    return new RevenuePresenter4Factory(injector, firstProvider);
  }
}
