/*
 * Yields a GetPackageInfo use case from DriverUseCaseModule3.provideInitialDataUseCase, given a
 * UseCaseExecutor, a PostExecutionThread and an AppInfoRepository. The factory stores the module
 * and three providers when built and resolves the providers, in that order, on each get(); no
 * result is kept between calls. create stands in for the constructor and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.usecase.initial.GetPackageInfo;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

public final class TripHistoryProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<AppInfoRepository> thirdProvider;

  public TripHistoryProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    // Null checks here work only with assertions on; otherwise nulls are caught later, when get()
    // dereferences them.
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

  public GetPackageInfo get() {
    // A null module result is rejected with a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideInitialDataUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<GetPackageInfo> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    return new TripHistoryProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
