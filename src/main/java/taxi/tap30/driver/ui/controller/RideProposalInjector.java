/*
 * Fills a RideProposalController's injected fields from two providers. The event reporter is
 * fetched once per injection, while the presenter provider itself is stored for the controller to
 * call later.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.presenter.RideProposalPresenter;

public final class RideProposalInjector implements MembersInjector {

  private final Provider<EventReporter> dataProvider;

  private final Provider<RideProposalPresenter> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // A target of any other type fails here with ClassCastException.
    inject((RideProposalController) target);
  }

  public RideProposalInjector(
      Provider<EventReporter> dataProvider,
      Provider<RideProposalPresenter> modelProvider) {

    // Assertions run only when enabled, so without them a null provider is stored unchecked.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RideProposalController> create(
      Provider<EventReporter> dataProvider,
      Provider<RideProposalPresenter> modelProvider) {
    return new RideProposalInjector(dataProvider, modelProvider);
  }

  public void inject(RideProposalController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.analyticsAgent = dataProvider.get();
    target.presenterProvider = modelProvider;
  }
}
