/*
 * Builds the GetOnlineStatus use case from a UseCaseExecutor, a PostExecutionThread and a
 * DriverRepository, fetched from providers and passed in that order to the module's
 * provideRideProposalUseCase. ServiceLocatorFactory consumes this output type. Like the other
 * Factory implementations here, it stores only the module and the providers and does all lookups
 * inside get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.GetOnlineStatus;

public final class TripUseCaseFactory2 implements Factory<GetOnlineStatus> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Supplies the DriverRepository passed as the third argument.
   */
  private final Provider<DriverRepository> rideRepositoryProvider;

  public TripUseCaseFactory2(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<DriverRepository> rideRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public GetOnlineStatus get() {
    // A null result from the module becomes a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideRideProposalUseCase(originProvider.get(), destinationProvider.get(), rideRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetOnlineStatus> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<DriverRepository> rideRepositoryProvider) {
    return new TripUseCaseFactory2(module, originProvider, destinationProvider, rideRepositoryProvider);
  }
}
