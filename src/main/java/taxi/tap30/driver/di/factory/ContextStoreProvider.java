/*
 * Assembles an IsPackageInstalled use case from DriverUseCaseModule3.provideAppContextUseCase,
 * which takes a UseCaseExecutor, a PostExecutionThread and a Context. The three providers are
 * stored at construction and queried in that order on each get() call, so the factory holds no
 * built object of its own. create is the static way to obtain one, and a() returns the same value
 * as get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.apps.IsPackageInstalled;

public final class ContextStoreProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<Context> thirdProvider;

  public ContextStoreProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<Context> thirdProvider) {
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

  public IsPackageInstalled get() {
    // The argument order must match provideAppContextUseCase: executor, post-execution thread,
    // then Context. A null result throws NullPointerException with the message given.
    return dagger.internal.Preconditions.checkNotNull(module.provideAppContextUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<IsPackageInstalled> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<Context> thirdProvider) {
    return new ContextStoreProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
