package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.services.DriverServicesStarter;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.BusyStatusSaver;
import taxi.tap30.driver.domain.status.IdleStatusSaver;
import taxi.tap30.driver.domain.status.OfflineStatusSaver;
import taxi.tap30.driver.domain.status.PendingStatusSaver;

/**
 * Supplies DriverServicesStarter through RequestFactory.create, passing seven dependencies: an
 * executor, a post-execution thread, then the pending, active, idle, busy and offline status
 * savers.
 */
public final class RequestFactoryProvider implements a.a.b_2 {
  private final RequestFactory module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  /**
   * Named thirdProvider but holds the PendingStatusSaver provider. The saver fields keep create's
   * parameter order.
   */
  private final javax.a.a_2<PendingStatusSaver> thirdProvider;

  private final javax.a.a_2<ActiveStatusSaver> activeStatusSaverProvider;

  private final javax.a.a_2<IdleStatusSaver> idleStatusSaverProvider;

  private final javax.a.a_2<BusyStatusSaver> busyStatusSaverProvider;

  private final javax.a.a_2<OfflineStatusSaver> offlineStatusSaverProvider;

  public RequestFactoryProvider(RequestFactory module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<PendingStatusSaver> thirdProvider,
      javax.a.a_2<ActiveStatusSaver> activeStatusSaverProvider,
      javax.a.a_2<IdleStatusSaver> idleStatusSaverProvider,
      javax.a.a_2<BusyStatusSaver> busyStatusSaverProvider,
      javax.a.a_2<OfflineStatusSaver> offlineStatusSaverProvider) {
    // Each argument is guarded only when assertions are enabled; otherwise a null surfaces as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert activeStatusSaverProvider != null;
    this.activeStatusSaverProvider = activeStatusSaverProvider;
    assert idleStatusSaverProvider != null;
    this.idleStatusSaverProvider = idleStatusSaverProvider;
    assert busyStatusSaverProvider != null;
    this.busyStatusSaverProvider = busyStatusSaverProvider;
    assert offlineStatusSaverProvider != null;
    this.offlineStatusSaverProvider = offlineStatusSaverProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * Arguments go in RequestFactory.create's parameter order, with active before idle. All seven
   * types differ, so a swap does not compile. Every call reads each provider and builds a new
   * starter.
   */
  public DriverServicesStarter get() {
    return a.a.e.a(module.create(firstProvider.a(), secondProvider.a(), thirdProvider.a(), activeStatusSaverProvider.a(), idleStatusSaverProvider.a(), busyStatusSaverProvider.a(), offlineStatusSaverProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<DriverServicesStarter> create(RequestFactory module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<PendingStatusSaver> thirdProvider,
      javax.a.a_2<ActiveStatusSaver> activeStatusSaverProvider,
      javax.a.a_2<IdleStatusSaver> idleStatusSaverProvider,
      javax.a.a_2<BusyStatusSaver> busyStatusSaverProvider,
      javax.a.a_2<OfflineStatusSaver> offlineStatusSaverProvider) {
    return new RequestFactoryProvider(module, firstProvider, secondProvider, thirdProvider, activeStatusSaverProvider, idleStatusSaverProvider, busyStatusSaverProvider, offlineStatusSaverProvider);
  }
}
