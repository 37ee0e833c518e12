/*
 * Supplies a ThreadSwitchedQueryUseCase. get() fetches a PostExecutionThread and a UseCaseExecutor
 * from its two providers and passes them to DriverModule.provideThreadSwitchedQueryUseCase.
 * Nothing is cached, so each get() reads both providers again and calls the module again.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;

public final class DriverServiceFactory implements Factory<ThreadSwitchedQueryUseCase> {
  private final DriverModule module;

  /**
   * Despite its name, this provider yields the PostExecutionThread, which is passed as the first
   * argument to the module method.
   */
  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public DriverServiceFactory(
      DriverModule module,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<UseCaseExecutor> threadSchedulerProvider) {
    // The asserts only check for null when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public ThreadSwitchedQueryUseCase get() {
    // Here the PostExecutionThread is passed before the UseCaseExecutor, the reverse of the other
    // use-case factories in this package. A null result is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideThreadSwitchedQueryUseCase(remoteConfigProvider.get(), threadSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadSwitchedQueryUseCase> create(
      DriverModule module,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<UseCaseExecutor> threadSchedulerProvider) {
    return new DriverServiceFactory(module, remoteConfigProvider, threadSchedulerProvider);
  }
}
