/*
 * Supplies a ClearDriveIdUseCase. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * UserRepository from three providers and passes them to RideUseCaseModule.provideTripUseCase,
 * which constructs a new ClearDriveIdUseCase. Each get() therefore returns a distinct instance
 * that shares whatever objects the providers return.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase;
import taxi.tap30.driver.domain.repository.UserRepository;

public final class TripUseCaseFactory implements Factory<ClearDriveIdUseCase> {
  private final RideUseCaseModule module;

  /**
   * Despite its name, this provider yields a UserRepository, the third constructor argument of
   * ClearDriveIdUseCase.
   */
  private final Provider<UserRepository> tripDataSourceProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public TripUseCaseFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<UserRepository> tripDataSourceProvider) {
    // Assertions must be enabled for these null checks to apply.
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert tripDataSourceProvider != null;
    this.tripDataSourceProvider = tripDataSourceProvider;
  }

  @Override
  public ClearDriveIdUseCase get() {
    // Because the module constructs a new object, the null check passes with the module as shown.
    return Preconditions.checkNotNull(
        module.provideTripUseCase(
            threadSchedulerProvider.get(), remoteConfigProvider.get(), tripDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearDriveIdUseCase> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<UserRepository> tripDataSourceProvider) {
    return new TripUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, tripDataSourceProvider);
  }
}
