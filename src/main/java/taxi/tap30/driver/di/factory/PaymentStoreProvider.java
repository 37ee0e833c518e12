package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.repository.AppInfoRepository;
import taxi.tap30.driver.domain.util.InitialRepositoryUseCase;

/**
 * Supplies InitialRepositoryUseCase through provideInitialSyncUseCase, from an executor, a
 * post-execution thread and an AppInfoRepository.
 */
public final class PaymentStoreProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<AppInfoRepository> thirdProvider;

  public PaymentStoreProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    // With assertions disabled these checks are skipped, so a null module only shows up as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * Providers are read in the module method's parameter order. Each has a distinct type, so a swap
   * fails to compile.
   */
  public InitialRepositoryUseCase get() {
    return a.a.e.a(module.provideInitialSyncUseCase(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<InitialRepositoryUseCase> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    return new PaymentStoreProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
