package taxi.tap30.driver.di.factory;

import android.content.Context;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.IsPackageInstalled;

/**
 * Supplies IsPackageInstalled through provideAppContextUseCase, built from an executor, a
 * post-execution thread and a Context.
 */
public final class ContextStoreProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<Context> thirdProvider;

  public ContextStoreProvider(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<Context> thirdProvider) {
    // The checks run only with assertions enabled. Without them a null argument is kept and
    // surfaces as a NullPointerException in get.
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
   * Every call builds a new object through the module. The result is not stored in this class.
   */
  public IsPackageInstalled get() {
    return a.a.e.a(module.provideAppContextUseCase(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<IsPackageInstalled> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<Context> thirdProvider) {
    return new ContextStoreProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
