/*
 * Creates a CancelDrivePresenter each time get() or createInstance() is called, feeding its
 * constructor six dependencies taken from providers: a drive updater, a RecordSaver, drive-list
 * and drive-id queries, a ThreadSwitchedQueryUseCase and an ErrorMapper. After construction the
 * members injector fills the presenter's injected members, and the same object is returned. The
 * static create() is an alternative to calling the constructor, with identical argument order.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase;
import taxi.tap30.driver.domain.g.drive.GetDriveListUseCase;
import taxi.tap30.driver.domain.g.drive.UpdateDriveUseCase;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;

public final class CancelDrivePresenterFactory implements Factory {
  /**
   * Used only in createInstance(), after the constructor has already run.
   */
  private final MembersInjector<CancelDrivePresenter> injector;

  private final Provider<UpdateDriveUseCase> firstProvider;

  private final Provider<RecordSaver> secondProvider;

  private final Provider<GetDriveListUseCase> thirdProvider;

  private final Provider<ThreadSwitchedQueryUseCase> fourthProvider;

  private final Provider<GetDriveIdUseCase> fifthProvider;

  private final Provider<ErrorMapper> sixthProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CancelDrivePresenterFactory(MembersInjector<CancelDrivePresenter> injector,
      Provider<UpdateDriveUseCase> firstProvider,
      Provider<RecordSaver> secondProvider,
      Provider<GetDriveListUseCase> thirdProvider,
      Provider<ThreadSwitchedQueryUseCase> fourthProvider,
      Provider<GetDriveIdUseCase> fifthProvider,
      Provider<ErrorMapper> sixthProvider) {
    // Each argument is asserted non-null and stored in turn; the checks have effect only when
    // assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
    assert fifthProvider != null;
    this.fifthProvider = fifthProvider;
    assert sixthProvider != null;
    this.sixthProvider = sixthProvider;
  }

  public CancelDrivePresenter createInstance() {
    // The argument positions must match the CancelDrivePresenter constructor's parameter order.
    // Each provider is queried once per call, so no provided value is reused between two
    // presenters unless the provider itself returns the same object.
    return MembersInjectors.injectMembers(injector, new CancelDrivePresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get()));
  }

  public static Factory<CancelDrivePresenter> create(MembersInjector<CancelDrivePresenter> injector,
      Provider<UpdateDriveUseCase> firstProvider,
      Provider<RecordSaver> secondProvider,
      Provider<GetDriveListUseCase> thirdProvider,
      Provider<ThreadSwitchedQueryUseCase> fourthProvider,
      Provider<GetDriveIdUseCase> fifthProvider,
      Provider<ErrorMapper> sixthProvider) {
    return new CancelDrivePresenterFactory(injector, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }
}
