/*
 * Dagger members injector that hands the RevenuePresenter provider to a MonthlyRevenueController
 * through its presenterProvider field. The provider is stored, not a presenter built from it.
 * injectMembers casts the Object to the controller type and delegates, and a null instance raises
 * NullPointerException.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.presenter.RevenuePresenter;

public final class MonthlyRevenueControllerInjector implements MembersInjector {
  private final Provider<RevenuePresenter> provider;

  public MonthlyRevenueControllerInjector(Provider<RevenuePresenter> provider) {
    // Has an effect only when assertions are enabled at run time.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MonthlyRevenueController> create(Provider<RevenuePresenter> provider) {
    return new MonthlyRevenueControllerInjector(provider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMonthlyRevenueController((MonthlyRevenueController) instance);
  }

  public void injectMonthlyRevenueController(MonthlyRevenueController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }
}
