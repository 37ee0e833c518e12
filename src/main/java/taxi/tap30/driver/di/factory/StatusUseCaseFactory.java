/*
 * Supplies a GetDriverZone. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * DriverRepository from three providers and passes them to
 * DriverReportModule.createDriverReportUseCase. The factory holds only its final module and
 * providers, so repeated get() calls rebuild the result each time.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.GetDriverZone;

public final class StatusUseCaseFactory implements Factory<GetDriverZone> {
  private final DriverReportModule module;

  /**
   * Supplies the DriverRepository passed last to createDriverReportUseCase.
   */
  private final Provider<DriverRepository> domainRepositoryProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  /**
   * The arguments are taken in executor, post-execution thread, repository order, which differs
   * from the field declaration order.
   */
  public StatusUseCaseFactory(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    // These asserts are skipped when assertions are disabled.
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
  public GetDriverZone get() {
    // The providers are evaluated left to right before the module method runs, and a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.createDriverReportUseCase(
            threadSchedulerProvider.get(),
            remoteConfigProvider.get(),
            domainRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriverZone> create(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    return new StatusUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, domainRepositoryProvider);
  }
}
