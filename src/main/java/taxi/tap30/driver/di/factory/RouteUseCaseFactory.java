/*
 * Supplies a GetRidesUseCase. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * VehicleRepository from three providers and passes them to NetworkModule3.provideRouteUseCase,
 * which constructs a new GetRidesUseCase. No instance is cached, so each get() returns a distinct
 * object built from whatever the providers return at that moment.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.g.drive.GetRidesUseCase;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RouteUseCaseFactory implements Factory<GetRidesUseCase> {
  private final NetworkModule3 module;

  /**
   * Supplies the VehicleRepository passed last to GetRidesUseCase; RideDataSourceFactory produces
   * this type.
   */
  private final Provider<VehicleRepository> rideDataSourceProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public RouteUseCaseFactory(
      NetworkModule3 module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<VehicleRepository> rideDataSourceProvider) {
    // Assertions must be enabled for these null checks to run; otherwise a null provider fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert rideDataSourceProvider != null;
    this.rideDataSourceProvider = rideDataSourceProvider;
  }

  @Override
  public GetRidesUseCase get() {
    // Because the module constructs a new object, the null check passes with the module as shown.
    return Preconditions.checkNotNull(
        module.provideRouteUseCase(
            threadSchedulerProvider.get(), remoteConfigProvider.get(), rideDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRidesUseCase> create(
      NetworkModule3 module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<VehicleRepository> rideDataSourceProvider) {
    return new RouteUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, rideDataSourceProvider);
  }
}
