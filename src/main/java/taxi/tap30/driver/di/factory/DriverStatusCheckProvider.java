package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.GetAppConfig;
import taxi.tap30.driver.domain.repository.HistoryRepository;

/**
 * Supplies GetAppConfig through provideGetAppConfig. It takes the same three dependency types as
 * DriverStatusProvider2, so the two differ only in the module method called.
 */
public final class DriverStatusCheckProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<HistoryRepository> thirdProvider;

  public DriverStatusCheckProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<HistoryRepository> thirdProvider) {
    // These checks exist only when assertions are enabled.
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
   * Each call rebuilds through the module, with the providers read in parameter order.
   */
  public GetAppConfig get() {
    return a.a.e.a(module.provideGetAppConfig(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<GetAppConfig> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<HistoryRepository> thirdProvider) {
    return new DriverStatusCheckProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
