/*
 * Supplies a GetAppConfig use case by calling DriverUseCaseModule3.provideAppVersionUseCase with a
 * UseCaseExecutor, a PostExecutionThread and a HistoryRepository taken from three stored
 * providers. Nothing is cached: each get() asks every provider again and calls the module method
 * afresh. create is a static wrapper over the constructor and a() forwards to get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.GetAppConfig;
import taxi.tap30.driver.domain.repository.HistoryRepository;

public final class DriverStatusCheckProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<HistoryRepository> thirdProvider;

  public DriverStatusCheckProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<HistoryRepository> thirdProvider) {
    // With assertions disabled these checks are skipped, so a null dependency only shows up later
    // as a NullPointerException inside get().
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

  public GetAppConfig get() {
    // A null return from the module is turned into a NullPointerException carrying the message
    // text.
    return dagger.internal.Preconditions.checkNotNull(module.provideAppVersionUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<GetAppConfig> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<HistoryRepository> thirdProvider) {
    return new DriverStatusCheckProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
