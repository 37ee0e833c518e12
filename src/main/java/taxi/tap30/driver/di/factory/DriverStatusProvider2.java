/*
 * Builds a GetInstalledApps use case through DriverUseCaseModule3.provideAppStatusUseCase. Its
 * inputs are a UseCaseExecutor, a PostExecutionThread and a HistoryRepository, each held as a
 * provider. Its dependency set matches the GetAppConfig factory beside it; only the module method
 * and result type differ. get() resolves all three providers on every call, create constructs the
 * factory, and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.GetInstalledApps;
import taxi.tap30.driver.domain.repository.HistoryRepository;

public final class DriverStatusProvider2 implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<HistoryRepository> thirdProvider;

  public DriverStatusProvider2(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<HistoryRepository> thirdProvider) {
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public Object a() {
    return get();
  }

  public GetInstalledApps get() {
    // Providers are queried left to right, executor first and HistoryRepository last. The module's
    // result must be non-null, or a NullPointerException is thrown.
    return dagger.internal.Preconditions.checkNotNull(module.provideAppStatusUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<GetInstalledApps> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<HistoryRepository> thirdProvider) {
    return new DriverStatusProvider2(module, firstProvider, secondProvider, thirdProvider);
  }
}
