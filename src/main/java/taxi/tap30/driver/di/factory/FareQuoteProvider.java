package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.account2.InitialVersionCheck;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

/**
 * Supplies InitialVersionCheck through provideInitialVersionCheck, from an executor, a
 * post-execution thread and an AppInfoRepository.
 */
public final class FareQuoteProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<AppInfoRepository> thirdProvider;

  public FareQuoteProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    // These checks apply only when assertions are enabled.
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
   * Nothing is cached. Each call goes back to the module with the three providers read in order.
   */
  public InitialVersionCheck get() {
    return a.a.e.a(module.provideInitialVersionCheck(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<InitialVersionCheck> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider) {
    return new FareQuoteProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
