/*
 * Supplies an InitialRepositoryUseCase built by DriverUseCaseModule3.provideInitialSyncUseCase
 * from a UseCaseExecutor, a PostExecutionThread and an AppInfoRepository. The constructor only
 * records the module and three providers. The dependencies are resolved later, on every get(), in
 * the order executor, post-execution thread, repository. create offers a static route to a new
 * factory and a() yields the same object as get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.repository.AppInfoRepository;
import taxi.tap30.driver.domain.util.InitialRepositoryUseCase;

public final class PaymentStoreProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<AppInfoRepository> thirdProvider;

  public PaymentStoreProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    // Asserts take effect only with assertions enabled, so in a normal run a null argument is
    // accepted here and fails later in get().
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

  public InitialRepositoryUseCase get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideInitialSyncUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<InitialRepositoryUseCase> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    return new PaymentStoreProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
