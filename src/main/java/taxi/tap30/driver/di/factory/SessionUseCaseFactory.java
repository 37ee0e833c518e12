/*
 * Supplies a GetRecentTrips. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * DriverRepository from three providers and passes them to
 * DriverReportModule.createDriverStatsUseCase. FareUseCaseFactory and StatusUseCaseFactory take
 * the same three provider types from the same module class but call different methods. Nothing is
 * cached between calls.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetRecentTrips;
import taxi.tap30.driver.domain.repository.DriverRepository;

public final class SessionUseCaseFactory implements Factory<GetRecentTrips> {
  private final DriverReportModule module;

  private final Provider<DriverRepository> domainRepositoryProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  /**
   * The constructor takes the executor, the post-execution thread and then the repository; the
   * fields are declared in a different order, and create() forwards the arguments in this
   * parameter order.
   */
  public SessionUseCaseFactory(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    // These asserts only reject null when assertions are enabled at runtime.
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
  public GetRecentTrips get() {
    // A null result from createDriverStatsUseCase becomes a NullPointerException with the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.createDriverStatsUseCase(
            threadSchedulerProvider.get(),
            remoteConfigProvider.get(),
            domainRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRecentTrips> create(
      DriverReportModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider) {
    return new SessionUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, domainRepositoryProvider);
  }
}
