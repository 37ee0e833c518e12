package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.usecase.initial.GetPackageInfo;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

/**
 * Supplies GetPackageInfo through provideGetPackageInfo, from an executor, a post-execution thread
 * and an AppInfoRepository.
 */
public final class TripHistoryProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<AppInfoRepository> thirdProvider;

  public TripHistoryProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    // Skipped when assertions are disabled. A null then fails as a NullPointerException once get
    // runs.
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
   * No instance is cached. Each call reads the three providers in the module method's order.
   */
  public GetPackageInfo get() {
    return a.a.e.a(module.provideGetPackageInfo(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<GetPackageInfo> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    return new TripHistoryProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
