/*
 * Supplies DriveReportPresenter instances. createInstance() constructs one from a GetDriveUseCase
 * and an ErrorMapper obtained from their providers, then passes it through the members injector
 * and returns it. get() forwards to createInstance(), so each request gets a fresh presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.g.drive.GetDriveUseCase;

public final class DriveReportPresenterFactory implements Factory {
  private final MembersInjector<DriveReportPresenter> injector;

  private final Provider<GetDriveUseCase> firstProvider;

  private final Provider<ErrorMapper> secondProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public DriveReportPresenterFactory(MembersInjector<DriveReportPresenter> injector,
      Provider<GetDriveUseCase> firstProvider,
      Provider<ErrorMapper> secondProvider) {
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  public DriveReportPresenter createInstance() {
    // The injector runs strictly after the constructor, so the constructor cannot see fields the
    // injector sets.
    return MembersInjectors.injectMembers(injector, new DriveReportPresenter(firstProvider.get(), secondProvider.get()));
  }

  /**
   * Only wraps the constructor, so the same assert checks apply to its arguments.
   */
  public static Factory<DriveReportPresenter> create(MembersInjector<DriveReportPresenter> injector,
      Provider<GetDriveUseCase> firstProvider,
      Provider<ErrorMapper> secondProvider) {
    return new DriveReportPresenterFactory(injector, firstProvider, secondProvider);
  }
}
