/*
 * Supplies a GetRevenueData. get() reads a UseCaseExecutor, a PostExecutionThread, a
 * DriverRepository and a RideDataStore from four providers, in that order, and passes all four to
 * RevenueModule.createRevenueUseCase. The factory's only state is the final module and providers
 * set in the constructor, and nothing is cached between calls.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.datastore.RideDataStore;
import taxi.tap30.driver.domain.driver.GetRevenueData;
import taxi.tap30.driver.domain.repository.DriverRepository;

public final class ProfileUseCaseFactory implements Factory<GetRevenueData> {
  private final RevenueModule module;

  private final Provider<DriverRepository> domainRepositoryProvider;

  /**
   * Despite its name, this provider yields the RideDataStore passed as the last argument to
   * createRevenueUseCase.
   */
  private final Provider<RideDataStore> settingsProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  /**
   * The parameter order is executor, post-execution thread, repository, data store, while the
   * fields are declared in another order; callers must match the parameters, not the fields.
   */
  public ProfileUseCaseFactory(
      RevenueModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider,
      Provider<RideDataStore> settingsProvider) {
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert domainRepositoryProvider != null;
    this.domainRepositoryProvider = domainRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetRevenueData get() {
    // A null return from createRevenueUseCase becomes a NullPointerException with the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.createRevenueUseCase(
            threadSchedulerProvider.get(),
            remoteConfigProvider.get(),
            domainRepositoryProvider.get(),
            settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRevenueData> create(
      RevenueModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<DriverRepository> domainRepositoryProvider,
      Provider<RideDataStore> settingsProvider) {
    // Forwards the arguments in constructor order; this is the same as calling the constructor
    // directly.
    return new ProfileUseCaseFactory(
        module,
        threadSchedulerProvider,
        remoteConfigProvider,
        domainRepositoryProvider,
        settingsProvider);
  }
}
