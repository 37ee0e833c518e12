/*
 * Fills a SplashController from three providers. The SplashPresenter2 provider is stored as is for
 * the controller to call, while the event reporter and the ViewPassThrough are each fetched once
 * per injection and kept as instances in analyticsAgent and changeServerViewModifier.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.presenter.SplashPresenter2;
import taxi.tap30.driver.server.modifier.ViewPassThrough;

public final class SplashInjector implements MembersInjector {

  private final Provider<ViewPassThrough> navigatorProvider;

  private final Provider<EventReporter> dataProvider;

  private final Provider<SplashPresenter2> modelProvider;

  @Override
  public void injectMembers(Object target) {
    // Casts the untyped target, so any other type throws ClassCastException.
    inject((SplashController) target);
  }

  public SplashInjector(
      Provider<SplashPresenter2> modelProvider,
      Provider<EventReporter> dataProvider,
      Provider<ViewPassThrough> navigatorProvider) {

    // Checked only with assertions enabled; otherwise null providers are stored and fail when
    // inject calls get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SplashController> create(
      Provider<SplashPresenter2> modelProvider,
      Provider<EventReporter> dataProvider,
      Provider<ViewPassThrough> navigatorProvider) {
    // Arguments keep the constructor's order: model, then data, then navigator.
    return new SplashInjector(modelProvider, dataProvider, navigatorProvider);
  }

  public void inject(SplashController target) {
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenterProvider = modelProvider;
    target.analyticsAgent = dataProvider.get();
    target.changeServerViewModifier = navigatorProvider.get();
  }
}
