/*
 * Builds DriverHomePresenter instances from thirteen provided dependencies: driver location,
 * heatmap, offline message, online-status update, driver entity, a BooleanSubject and a
 * RateSubject, a PostExecutionThread, background-check alerts, an observable of
 * DriverOnlineStatusEvent, message watching, and session and tracking repositories.
 * createInstance() asks each provider once, in that order, passes the results positionally to the
 * presenter constructor, then runs the members injector on the new object before returning it.
 * get() is the raw Factory entry and forwards to createInstance(), so the presenter itself is
 * never reused between calls.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent;
import taxi.tap30.driver.domain.repository.SessionRepository;
import taxi.tap30.driver.domain.repository.TrackingRepository;
import taxi.tap30.driver.domain.subject.BooleanSubject;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.subject.RateSubject;
import taxi.tap30.driver.domain.driver.GetBackgroundCheckAlert;
import taxi.tap30.driver.domain.driver.GetDriverEntity;
import taxi.tap30.driver.domain.driver.GetHeatmap;
import taxi.tap30.driver.domain.driver.GetOfflineMessage;
import taxi.tap30.driver.domain.driver.UpdateOnlineStatus;
import taxi.tap30.driver.domain.location.GetDriverLocation;
import taxi.tap30.driver.domain.message.WatchMessages;

public final class DriverHomePresenterFactory implements Factory {
  /**
   * Applied to each presenter after its constructor returns, through
   * MembersInjectors.injectMembers in createInstance().
   */
  private final MembersInjector<DriverHomePresenter> injector;

  private final Provider<GetDriverLocation> firstProvider;

  private final Provider<GetHeatmap> secondProvider;

  private final Provider<GetOfflineMessage> thirdProvider;

  private final Provider<UpdateOnlineStatus> fourthProvider;

  private final Provider<GetDriverEntity> fifthProvider;

  private final Provider<BooleanSubject> sixthProvider;

  private final Provider<RateSubject> seventhProvider;

  /**
   * The one dependency written with its fully qualified name, core.executor.PostExecutionThread,
   * because it is not imported.
   */
  private final Provider<core.executor.PostExecutionThread> eighthProvider;

  private final Provider<GetBackgroundCheckAlert> ninthProvider;

  private final Provider<ObservableSubject<DriverOnlineStatusEvent>> tenthProvider;

  private final Provider<WatchMessages> eleventhProvider;

  private final Provider<SessionRepository> twelfthProvider;

  private final Provider<TrackingRepository> thirteenthProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public DriverHomePresenterFactory(MembersInjector<DriverHomePresenter> injector,
      Provider<GetDriverLocation> firstProvider,
      Provider<GetHeatmap> secondProvider,
      Provider<GetOfflineMessage> thirdProvider,
      Provider<UpdateOnlineStatus> fourthProvider,
      Provider<GetDriverEntity> fifthProvider,
      Provider<BooleanSubject> sixthProvider,
      Provider<RateSubject> seventhProvider,
      Provider<core.executor.PostExecutionThread> eighthProvider,
      Provider<GetBackgroundCheckAlert> ninthProvider,
      Provider<ObservableSubject<DriverOnlineStatusEvent>> tenthProvider,
      Provider<WatchMessages> eleventhProvider,
      Provider<SessionRepository> twelfthProvider,
      Provider<TrackingRepository> thirteenthProvider) {
    // The injector and all thirteen providers are asserted non-null and stored in parameter order.
    // With assertions disabled, a null gets through and only surfaces as a NullPointerException
    // when createInstance() calls get() on it.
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
    assert seventhProvider != null;
    this.seventhProvider = seventhProvider;
    assert eighthProvider != null;
    this.eighthProvider = eighthProvider;
    assert ninthProvider != null;
    this.ninthProvider = ninthProvider;
    assert tenthProvider != null;
    this.tenthProvider = tenthProvider;
    assert eleventhProvider != null;
    this.eleventhProvider = eleventhProvider;
    assert twelfthProvider != null;
    this.twelfthProvider = twelfthProvider;
    assert thirteenthProvider != null;
    this.thirteenthProvider = thirteenthProvider;
  }

  public DriverHomePresenter createInstance() {
    // Provider calls are evaluated left to right before the constructor runs. If any provider
    // throws, no presenter is created and the later providers are not queried. For example, if the
    // ninth (GetBackgroundCheckAlert) throws, the tenth to thirteenth are never called.
    DriverHomePresenter provided = new DriverHomePresenter(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get(), twelfthProvider.get(), thirteenthProvider.get());
    // The injector receives the fully constructed object, and the reference returned is that same
    // presenter.
    return MembersInjectors.injectMembers(injector, provided);
  }

  /**
   * Static entry that forwards all fourteen arguments unchanged to the constructor, so callers
   * must keep the same positional order.
   */
  public static Factory<DriverHomePresenter> create(MembersInjector<DriverHomePresenter> injector,
      Provider<GetDriverLocation> firstProvider,
      Provider<GetHeatmap> secondProvider,
      Provider<GetOfflineMessage> thirdProvider,
      Provider<UpdateOnlineStatus> fourthProvider,
      Provider<GetDriverEntity> fifthProvider,
      Provider<BooleanSubject> sixthProvider,
      Provider<RateSubject> seventhProvider,
      Provider<core.executor.PostExecutionThread> eighthProvider,
      Provider<GetBackgroundCheckAlert> ninthProvider,
      Provider<ObservableSubject<DriverOnlineStatusEvent>> tenthProvider,
      Provider<WatchMessages> eleventhProvider,
      Provider<SessionRepository> twelfthProvider,
      Provider<TrackingRepository> thirteenthProvider) {
    return new DriverHomePresenterFactory(injector, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider, twelfthProvider, thirteenthProvider);
  }
}
