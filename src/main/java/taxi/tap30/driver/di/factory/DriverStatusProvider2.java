package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.GetInstalledApps;
import taxi.tap30.driver.domain.repository.HistoryRepository;

/**
 * Supplies GetInstalledApps through provideGetInstalledApps, using an executor, a post-execution
 * thread and a HistoryRepository.
 */
public final class DriverStatusProvider2 implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<HistoryRepository> thirdProvider;

  public DriverStatusProvider2(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<HistoryRepository> thirdProvider) {
    // Assertions may be off at run time, so these lines do not guarantee non-null fields.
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
   * Nothing is cached. Every call reads all three providers and invokes the module again.
   */
  public GetInstalledApps get() {
    return a.a.e.a(module.provideGetInstalledApps(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<GetInstalledApps> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<HistoryRepository> thirdProvider) {
    return new DriverStatusProvider2(module, firstProvider, secondProvider, thirdProvider);
  }
}
