/*
 * Fills two fields of an already-built TicketBranchPresenter. injectMembers() casts its argument
 * and calls injectFields(), which sets submitTicket from the TicketCreate provider and errorParser
 * from the ErrorMapper provider. A null instance is rejected before any provider is touched.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.ticket.TicketCreate;

public final class TicketBranchPresenterMembersInjector implements MembersInjector {
  private final Provider<TicketCreate> firstProvider;

  private final Provider<ErrorMapper> secondProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast throws a ClassCastException for any object that is not a TicketBranchPresenter.
    injectFields((TicketBranchPresenter) instance);
  }

  public TicketBranchPresenterMembersInjector(Provider<TicketCreate> firstProvider,
      Provider<ErrorMapper> secondProvider) {
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public static MembersInjector<TicketBranchPresenter> create(
      Provider<TicketCreate> firstProvider,
      Provider<ErrorMapper> secondProvider) {
    return new TicketBranchPresenterMembersInjector(firstProvider, secondProvider);
  }

  public void injectFields(TicketBranchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay accessible from this package.
    instance.submitTicket = firstProvider.get();
    instance.errorParser = secondProvider.get();
  }
}
