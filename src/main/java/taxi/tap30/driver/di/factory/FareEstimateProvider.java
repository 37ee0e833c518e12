package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.account2.InitialVersionUpdate;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

/**
 * Supplies InitialVersionUpdate through provideInitialVersionUpdate. FareQuoteProvider takes the
 * same three dependency types but calls provideInitialVersionCheck instead.
 */
public final class FareEstimateProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<AppInfoRepository> thirdProvider;

  public FareEstimateProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    // Assertions may be disabled, in which case a null reaches get and throws there.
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
   * Rebuilt on every call from freshly read providers.
   */
  public InitialVersionUpdate get() {
    return a.a.e.a(module.provideInitialVersionUpdate(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<InitialVersionUpdate> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    return new FareEstimateProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
