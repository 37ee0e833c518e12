/*
 * Builds FetchDriveUseCase for Dagger. get() collects a UseCaseExecutor, a PostExecutionThread, a
 * UserRepository and an ActiveDriveDataStore from four providers and passes them in that order to
 * the module's provideRideUseCase. The factory holds only the module and the providers: building
 * it through create or the constructor does no lookups, and all of them wait until get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;

public final class RideEstimateUseCaseFactory implements Factory<FetchDriveUseCase> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Supplies the UserRepository, the third argument to the module method.
   */
  private final Provider<UserRepository> pricingProvider;

  /**
   * Supplies the ActiveDriveDataStore, the fourth and last argument.
   */
  private final Provider<ActiveDriveDataStore> schedulerProvider;

  public RideEstimateUseCaseFactory(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> pricingProvider,
      Provider<ActiveDriveDataStore> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FetchDriveUseCase get() {
    // Each call queries all four providers again, left to right, and then checkNotNull throws
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideRideUseCase(originProvider.get(), destinationProvider.get(), pricingProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchDriveUseCase> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> pricingProvider,
      Provider<ActiveDriveDataStore> schedulerProvider) {
    return new RideEstimateUseCaseFactory(module, originProvider, destinationProvider, pricingProvider, schedulerProvider);
  }
}
