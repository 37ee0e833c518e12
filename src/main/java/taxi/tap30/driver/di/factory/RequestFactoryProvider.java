/*
 * Supplies a DriverServicesStarter by calling RequestFactory.create with a UseCaseExecutor, a
 * PostExecutionThread and five status savers: pending, active, idle, busy and offline. The
 * constructor stores the RequestFactory and seven providers. get() resolves all seven on every
 * call and hands them over in declared order, so no dependency is cached here.
 * RequestFactory.create has no access modifier, so this factory can call it only from the same
 * package. create mirrors the constructor and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.services.DriverServicesStarter;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.BusyStatusSaver;
import taxi.tap30.driver.domain.status.IdleStatusSaver;
import taxi.tap30.driver.domain.status.OfflineStatusSaver;
import taxi.tap30.driver.domain.status.PendingStatusSaver;

public final class RequestFactoryProvider implements dagger.internal.Factory {
  /**
   * Unlike its neighbours, the module is a RequestFactory instance, and its create method does the
   * building.
   */
  private final RequestFactory module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  /**
   * Supplies the PendingStatusSaver, passed third to RequestFactory.create.
   */
  private final javax.inject.Provider<PendingStatusSaver> thirdProvider;

  private final javax.inject.Provider<ActiveStatusSaver> activeStatusSaverProvider;

  private final javax.inject.Provider<IdleStatusSaver> idleStatusSaverProvider;

  private final javax.inject.Provider<BusyStatusSaver> busyStatusSaverProvider;

  private final javax.inject.Provider<OfflineStatusSaver> offlineStatusSaverProvider;

  public RequestFactoryProvider(RequestFactory module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<PendingStatusSaver> thirdProvider,
      javax.inject.Provider<ActiveStatusSaver> activeStatusSaverProvider,
      javax.inject.Provider<IdleStatusSaver> idleStatusSaverProvider,
      javax.inject.Provider<BusyStatusSaver> busyStatusSaverProvider,
      javax.inject.Provider<OfflineStatusSaver> offlineStatusSaverProvider) {
    // The checks need assertions enabled; otherwise a null provider is stored and fails on its
    // first use in get().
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

  public Object a() {
    return get();
  }

  public DriverServicesStarter get() {
    // Arguments go in the order create declares them, active before idle. RequestFactory.create
    // then puts idle ahead of active for the DriverServicesStarter constructor.
    return dagger.internal.Preconditions.checkNotNull(module.create(firstProvider.get(), secondProvider.get(), thirdProvider.get(), activeStatusSaverProvider.get(), idleStatusSaverProvider.get(), busyStatusSaverProvider.get(), offlineStatusSaverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same eight arguments in the same order.
   */
  public static dagger.internal.Factory<DriverServicesStarter> create(RequestFactory module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<PendingStatusSaver> thirdProvider,
      javax.inject.Provider<ActiveStatusSaver> activeStatusSaverProvider,
      javax.inject.Provider<IdleStatusSaver> idleStatusSaverProvider,
      javax.inject.Provider<BusyStatusSaver> busyStatusSaverProvider,
      javax.inject.Provider<OfflineStatusSaver> offlineStatusSaverProvider) {
    return new RequestFactoryProvider(module, firstProvider, secondProvider, thirdProvider, activeStatusSaverProvider, idleStatusSaverProvider, busyStatusSaverProvider, offlineStatusSaverProvider);
  }
}
