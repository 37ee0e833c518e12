/*
 * Supplies RatingPresenter instances built from an UpdateRideUseCase2, an ErrorMapper and an
 * ActiveStatusSaver, each taken from its provider on every createInstance() call. The new
 * presenter passes through the members injector before being returned. get() is the raw entry
 * point that forwards here.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;

public final class RatingPresenterFactory implements Factory {
  private final MembersInjector<RatingPresenter> injector;

  private final Provider<UpdateRideUseCase2> firstProvider;

  private final Provider<ErrorMapper> secondProvider;

  private final Provider<ActiveStatusSaver> thirdProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public RatingPresenterFactory(MembersInjector<RatingPresenter> injector,
      Provider<UpdateRideUseCase2> firstProvider,
      Provider<ErrorMapper> secondProvider,
      Provider<ActiveStatusSaver> thirdProvider) {
    // The null checks are asserts, active only when assertions are enabled at run time.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public RatingPresenter createInstance() {
    // Nothing is cached, so two calls yield two presenters, each built from whatever its providers
    // return at that moment.
    return MembersInjectors.injectMembers(injector, new RatingPresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get()));
  }

  public static Factory<RatingPresenter> create(MembersInjector<RatingPresenter> injector,
      Provider<UpdateRideUseCase2> firstProvider,
      Provider<ErrorMapper> secondProvider,
      Provider<ActiveStatusSaver> thirdProvider) {
    return new RatingPresenterFactory(injector, firstProvider, secondProvider, thirdProvider);
  }
}
