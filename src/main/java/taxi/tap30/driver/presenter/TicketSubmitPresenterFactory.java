/*
 * Builds TicketSubmitPresenter objects. createInstance() gets a TicketCreate, a
 * SupportPhoneNumberQuery and an ErrorMapper from their providers, passes them to the constructor
 * in that order, runs the members injector over the new presenter and returns it. get() forwards
 * to createInstance(), so each request creates a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery;
import taxi.tap30.driver.domain.ticket.TicketCreate;

public final class TicketSubmitPresenterFactory implements Factory {
  private final MembersInjector<TicketSubmitPresenter> injector;

  private final Provider<TicketCreate> firstProvider;

  private final Provider<SupportPhoneNumberQuery> secondProvider;

  private final Provider<ErrorMapper> thirdProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public TicketSubmitPresenterFactory(MembersInjector<TicketSubmitPresenter> injector,
      Provider<TicketCreate> firstProvider,
      Provider<SupportPhoneNumberQuery> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    // Each assert guards only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces as a NullPointerException at the first createInstance().
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public TicketSubmitPresenter createInstance() {
    // Arguments are evaluated left to right, so TicketCreate is fetched first and ErrorMapper
    // last, once each per presenter.
    return MembersInjectors.injectMembers(injector, new TicketSubmitPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()));
  }

  public static Factory<TicketSubmitPresenter> create(
      MembersInjector<TicketSubmitPresenter> injector,
      Provider<TicketCreate> firstProvider,
      Provider<SupportPhoneNumberQuery> secondProvider,
      Provider<ErrorMapper> thirdProvider) {
    return new TicketSubmitPresenterFactory(injector, firstProvider, secondProvider, thirdProvider);
  }
}
