/*
 * Supplies a ReferDriver. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * DriverRepository from three providers and passes them to
 * DriverReportModule.createDriverLogUseCase. The factory keeps no built instance, so each get()
 * reads the providers again. A null result from the module becomes a NullPointerException rather
 * than reaching the caller.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.ReferDriver;
import taxi.tap30.driver.domain.repository.DriverRepository;

public final class FareUseCaseFactory implements Factory<ReferDriver> {
  private final DriverReportModule module;

  private final Provider<DriverRepository> domainRepositoryProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  /**
   * The parameter order (executor, post-execution thread, repository) differs from the field
   * declaration order; create() forwards the arguments in parameter order.
   */
  public FareUseCaseFactory(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert domainRepositoryProvider != null;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  @Override
  public ReferDriver get() {
    // The provider calls are evaluated left to right before createDriverLogUseCase is entered, so
    // a provider that throws stops the build before the module runs.
    return Preconditions.checkNotNull(
        module.createDriverLogUseCase(
            threadSchedulerProvider.get(),
            remoteConfigProvider.get(),
            domainRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferDriver> create(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    return new FareUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, domainRepositoryProvider);
  }
}
